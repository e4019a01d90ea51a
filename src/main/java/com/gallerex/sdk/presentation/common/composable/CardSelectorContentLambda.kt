/*
 * Holds a column-scoped composable block with the selector title, a large spacer, a centered
 * subtitle and a second large spacer, all pushed to the bottom of a full-size column.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.utils.CCDesign
import com.gallerex.sdk.presentation.common.utils.SpacingSize

/**
 * Title and subtitle block at the bottom of the card selector screen header.
 */
internal object CardSelectorContentLambda {
    /**
     * weight needs the ColumnScope receiver. Beside a sibling weighted 0.7, this column gets 30
     * percent of the weighted height, and fillMaxSize fills that share.
     */
    val block: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(0.3f),
            verticalArrangement = Arrangement.Bottom
        ) {
            CommonTitleText(
                text = stringResource(R.string.cc_document_selector_title)
            )

            CCDesign.CCSpacer(SpacingSize.Large, null)

            SubTitleText(
                text = stringResource(R.string.cc_document_selector_subtitle),
                textAlign = TextAlign.Center
            )

            // Keeps the subtitle a large gap above the column's bottom edge.
            CCDesign.CCSpacer(SpacingSize.Large, null)
        }
    }
}

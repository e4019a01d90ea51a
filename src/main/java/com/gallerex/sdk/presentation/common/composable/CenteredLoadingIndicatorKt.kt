/*
 * Fills the available space with the theme's loading background and centers a column in it. The
 * column holds a spinning indicator, a 16dp gap and a semibold label. The label defaults to a
 * string resource resolved during composition, and the indicator size comes from slot, Medium by
 * default.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.theme.extendedColors

@Composable
fun centeredLoadingIndicator(
    modifier: Modifier = Modifier,
    text: String = stringResource(R.string.cc_workflow_please_wait),
    slot: ContentSlot = ContentSlot.Medium,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.extendedColors.loadingBackground),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The slot is passed unchanged to the indicator.
            InfiniteCircularIndicator(slot)
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = text,
                color = MaterialTheme.extendedColors.loadingText,
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.W600)
            )
        }
    }
}

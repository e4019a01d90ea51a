package com.gallerex.sdk.presentation.document

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.IconLayerItem
import com.gallerex.sdk.presentation.common.composable.InfoItemView

/**
 * Composable content of the edge and blur check info item
 * in the Document Quality Checker UI.
 */
@Composable
internal fun EdgeAndBlurInfoItemLambda() {
    // Shows one icon layer with the edge and blur info text.
    InfoItemView(
        iconLayerItems = listOf(
            IconLayerItem(R.drawable.common_document_info_item_icon, null)
        ),
        descriptionText = stringResource(
            R.string.cc_scanner_quality_checker_item_info_text_edge_and_blur_check
        )
    )
}

package com.gallerex.sdk.presentation.document

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.IconLayerItem
import com.gallerex.sdk.presentation.common.composable.InfoItemView
import kotlin.collections.listOf

/**
 * One info item with a single document icon layer and the guidance text.
 */
internal val DocumentInfoItemPreviewLambda: @Composable () -> Unit = {
    InfoItemView(
        iconLayerItems = listOf(
            IconLayerItem(R.drawable.common_document_info_item_icon, null)
        ),
        descriptionText = stringResource(R.string.cc_document_capture_guidance_item_document_info_text)
    )
}

package com.gallerex.sdk.presentation.document

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.IconLayerItem
import com.gallerex.sdk.presentation.common.composable.InfoItemView
import kotlin.collections.listOf

/**
 * Preview shows one info item with a single document icon layer and the guidance text, passing
 * null first and 0 third.
 */
internal val DocumentInfoItemPreviewLambda: @Composable () -> Unit = {
    InfoItemView(
        null,
        listOf(
            IconLayerItem(R.drawable.common_document_info_item_icon, null)
        ),
        0,
        stringResource(R.string.cc_document_capture_guidance_item_document_info_text)
    )
}

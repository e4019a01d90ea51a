/*
 * Shows one info row with the document info icon and a description that getItemCheckDocumentText
 * builds from the confirmText resource value.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.Composable
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.IconLayerItem
import com.gallerex.sdk.presentation.common.composable.InfoItemView

@Composable
internal fun DocumentInfoIconContent(confirmText: Int) {
    InfoItemView(
        iconLayerItems = listOf(IconLayerItem(R.drawable.common_document_info_item_icon, null)),
        descriptionText = getItemCheckDocumentText(confirmText)
    )
}

/*
 * Shows one info row for the document permission, pairing a single icon layer with the document
 * info text.
 */
package com.gallerex.sdk.presentation.permission

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.IconLayerItem
import com.gallerex.sdk.presentation.common.composable.InfoItemView

/**
 * The list holds exactly one IconLayerItem, whose second argument is passed as null; the text is
 * resolved with stringResource during composition.
 */
internal val DocumentInfoItemLambda3: @Composable () -> Unit = {
    InfoItemView( iconLayerItems = listOf(
            IconLayerItem(drawableResId = R.drawable.permission_document_info_item_icon, null)

    ), descriptionText = stringResource(R.string.cc_permission_item_document_info_text))
}

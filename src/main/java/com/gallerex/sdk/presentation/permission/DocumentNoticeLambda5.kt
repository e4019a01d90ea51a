/*
 * Shows the document notice row, pairing the user alert icon with the notice text from resources.
 */
package com.gallerex.sdk.presentation.permission

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.IconLayerItem
import com.gallerex.sdk.presentation.common.composable.InfoItemView

/**
 * It has the same shape as the document info row: one icon layer with a null second argument and
 * one resolved description string.
 */
internal val DocumentNoticeLambda5: @Composable () -> Unit = {
    InfoItemView(
        iconLayerItems = listOf(IconLayerItem(drawableResId = R.drawable.common_user_alert_info_item_icon, null)),
        descriptionText = stringResource(R.string.cc_permission_item_document_notice_info_text)
    )
}

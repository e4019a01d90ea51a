/*
 * Shared composable lambda object that renders one InfoItemView row about the user, with a single
 * icon layer and a description read from string resources.
 */
package com.gallerex.sdk.presentation.selfie

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.IconLayerItem
import com.gallerex.sdk.presentation.common.composable.InfoItemView

internal object UserInfoItemLambda : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // As in the borders row, the icon layer's second argument is null.
        InfoItemView(
            iconLayerItems = listOf(IconLayerItem(R.drawable.common_user_item_icon, null)),
            descriptionText = stringResource(id = R.string.cc_selfie_quality_checker_item_user_info_text)
        )
    }
}

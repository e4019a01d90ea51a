/*
 * Composable that renders one info row through InfoItemView. It passes two icon layers in list
 * order: an untinted background, then a checkmark tinted with the theme's infoItemCheckmarkColor.
 * The description text comes from getItemCheckInfoText, applied to the captured textRes.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.IconLayerItem
import com.gallerex.sdk.presentation.common.composable.InfoItemView
import com.gallerex.sdk.presentation.theme.sdkColors

class InfoContentLambda(
    @JvmField val textRes: Int,
) {
    @Composable
    operator fun invoke() {
        InfoItemView(
            iconLayerItems = listOf(
                IconLayerItem(
                    R.drawable.common_check_info_item_icon_background,
                    null,
                ),
                IconLayerItem(
                    R.drawable.common_check_info_item_icon_checkmark,
                    MaterialTheme.sdkColors().infoItemCheckmarkColor,
                ),
            ),
            descriptionText = getItemCheckInfoText(textRes),
        )
    }
}

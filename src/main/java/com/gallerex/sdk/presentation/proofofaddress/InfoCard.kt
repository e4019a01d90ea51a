/*
 * Composable that draws one check-info item. It shows a background icon layer and a checkmark
 * layer tinted with the theme's primary colour. The description text is chosen by
 * getItemCheckInfoText from the flags value supplied at construction.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.IconLayerItem
import com.gallerex.sdk.presentation.common.composable.InfoItemView
import com.gallerex.sdk.presentation.theme.themeColors

class InfoCard(private val flags: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        InfoItemView(
                iconLayerItems = listOf(
                    IconLayerItem(R.drawable.common_check_info_item_icon_background, null),
                    IconLayerItem(
                        R.drawable.common_check_info_item_icon_checkmark,
                        MaterialTheme.themeColors.primary
                    )
                ),
                descriptionText = getItemCheckInfoText(flags)
        )
    }
}

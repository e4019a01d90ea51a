/*
 * Composable lambda object that renders one info row about borders: an InfoItemView with a single
 * icon layer and a description read from string resources.
 */
package com.gallerex.sdk.presentation.selfie

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.IconLayerItem
import com.gallerex.sdk.presentation.common.composable.InfoItemView

/**
 * As an object, one shared instance serves every caller; it takes no arguments and keeps no state.
 */
internal object BordersInfoItemLambda : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // The single icon layer passes null as its second argument.
        InfoItemView(
            iconLayerItems = listOf(IconLayerItem(R.drawable.common_borders_info_item_icon, null)),
            descriptionText = stringResource(id = R.string.cc_selfie_quality_checker_item_borders_info_text)
        )
    }
}

/*
 * Composable info row for the quality checker that shows the borders info text beside a single
 * icon layer. The layer is built from the borders info drawable with a null second argument.
 */
package com.gallerex.sdk.presentation.video

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.IconLayerItem
import com.gallerex.sdk.presentation.common.composable.InfoItemView

internal val SelfieVideoQualityCheckerItemLambda1: @Composable () -> Unit = {
  InfoItemView(
    iconLayerItems = listOf(
      IconLayerItem(
        R.drawable.common_borders_info_item_icon,
        null,
      )
    ),
    descriptionText = stringResource(R.string.cc_selfie_video_quality_checker_item_borders_info_text),
  )
}

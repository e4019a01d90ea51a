/*
 * Composable info row for the quality checker that shows the user info text beside a single icon
 * layer. The layer is built from the user item drawable with a null second argument.
 */
package com.gallerex.sdk.presentation.video

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.IconLayerItem
import com.gallerex.sdk.presentation.common.composable.InfoItemView

internal val SelfieVideoQualityCheckerItemLambda3: @Composable () -> Unit = {
  InfoItemView(
    iconLayerItems = listOf(
      IconLayerItem(
        R.drawable.common_user_item_icon,
        null,
      )
    ),
    descriptionText = stringResource(R.string.cc_selfie_video_quality_checker_item_user_info_text),
  )
}

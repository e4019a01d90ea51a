/*
 * Builds the selfie video guidance screen as a titled UserActionScreen. Its body lists three info
 * items, its main button and back action go to SelfieVideoIntroViewModel, and its bottom logo and
 * white-label flag come from that view model's UI state. MainImage is the aspect-ratio-limited
 * picture slot.
 */
package com.gallerex.sdk.presentation.video

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.AspectRatioRestrictedContentPlaceholder
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.IconLayerItem
import com.gallerex.sdk.presentation.common.composable.InfoItemView
import com.gallerex.sdk.presentation.common.composable.SpacerVertical4Dp
import com.gallerex.sdk.presentation.common.composable.UserActionScreen
import com.gallerex.sdk.presentation.theme.sdkColors

/**
 * Guidance before the selfie video: face, speaker on and the time it takes.
 */
@Composable
fun SelfieVideoCaptureGuidanceView() {
    val viewModel: SelfieVideoIntroViewModel = viewModel()
    // Keyed on Unit, the guidance analytics run once when the screen enters the composition, not
    // on every recomposition.
    LaunchedEffect(Unit) { GuidanceAnalyticsLambda(viewModel).run() }
    // Read during composition; the logo and white-label values passed below come from this read.
    val state = viewModel.uiStateHolder.value
    UserActionScreen(
        title = stringResource(R.string.cc_selfie_video_capture_guidance_screen_title),
        onBack = OnBackButtonClickReference(viewModel),
        topContent = SelfieVideoGuidanceActionLambda5,
        content = { GuidanceInfoSection() },
        buttonSettings = ButtonSettings(
            stringResource(R.string.cc_selfie_video_capture_guidance_main_action_button_text),
            onClick = SelfieVideoIntroClickAction(viewModel)
        ),
        bottomBarLogo = state.bottomBarLogo,
        isWhiteLabeled = state.isWhiteLabeled
    )
}

@Composable
private fun GuidanceInfoSection() {
    // Three items in order, user, speaker and timer, with SpacerVertical4Dp between them.
    InfoItemView(
        iconLayerItems = listOf(IconLayerItem(R.drawable.common_user_item_icon, null)),
        descriptionText = stringResource(R.string.cc_selfie_video_capture_guidance_item_user_info_text)
    )
    SpacerVertical4Dp()
    // The speaker icon is drawn from two layers. Only its foreground layer gets a colour, the
    // palette's backgroundContentContrastColor; every other layer in this section passes null.
    InfoItemView(
        iconLayerItems = listOf(
            IconLayerItem(R.drawable.selfie_video_capture_guidance_speaker_item_icon_background, null),
            IconLayerItem(R.drawable.selfie_video_capture_guidance_speaker_item_icon_foreground, MaterialTheme.sdkColors().backgroundContentContrastColor)
        ),
        descriptionText = stringResource(R.string.cc_selfie_video_capture_guidance_item_speaker_info_text)
    )
    SpacerVertical4Dp()
    InfoItemView(
        iconLayerItems = listOf(IconLayerItem(R.drawable.common_timer_item_icon, null)),
        descriptionText = stringResource(R.string.cc_selfie_video_capture_guidance_item_timer_info_text)
    )
}

@Composable
internal fun MainImage() {
    // Places SelfieVideoCaptureGuidanceImageLambda inside the aspect-ratio-restricted placeholder.
    AspectRatioRestrictedContentPlaceholder(SelfieVideoCaptureGuidanceImageLambda)
}

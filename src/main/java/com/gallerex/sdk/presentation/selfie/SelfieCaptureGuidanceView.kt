/*
 * Shows the guidance screen before the selfie photo. SelfiePhotoCaptureViewModel drives a keyed
 * effect, the back action and the single main button. This package's top-level MainImage and
 * InfoSection fill the top and content slots.
 */
package com.gallerex.sdk.presentation.selfie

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

/**
 * Guidance before the selfie photo: light, face and no document in view.
 */
@Composable
fun SelfieCaptureGuidanceView() {
    val captureViewModel: SelfiePhotoCaptureViewModel = viewModel()
    // Keyed on the view model; the block passes its own CoroutineScope, this, to the
    // SelfieCaptureGuidanceAnalyticsEffect it builds.
    LaunchedEffect(captureViewModel) { SelfieCaptureGuidanceAnalyticsEffect(captureViewModel)(this) }
    val selfieUiState = captureViewModel.uiStateHolder.value
    // The main button reuses the document capture guidance button text, and no secondary button is
    // passed.
    UserActionScreen(
        title = stringResource(R.string.cc_selfie_capture_guidance_screen_title),
        onBack = BackButtonClickReference(captureViewModel),
        topContent = { MainImage() },
        content = { InfoSection() },
        buttonSettings = ButtonSettings(
            stringResource(R.string.cc_document_capture_guidance_main_action_button_text),
            onClick = FaceIntroNavigationAction(captureViewModel)
        ),
        bottomBarLogo = selfieUiState.bottomBarLogo,
        isWhiteLabeled = selfieUiState.isWhiteLabeled
    )
}

/**
 * Three items with 4dp spacers: light, the user, then the document item. These are top-level
 * functions, so they do not clash with the same-named members of the permission objects.
 */
@Composable
fun InfoSection() {
    InfoItemView(
        iconLayerItems = listOf(IconLayerItem(R.drawable.selfie_capture_guidance_lamp_item_icon, null)),
        descriptionText = stringResource(R.string.cc_selfie_capture_guidance_item_light_info_text)
    )
    SpacerVertical4Dp()
    InfoItemView(
        iconLayerItems = listOf(IconLayerItem(R.drawable.common_user_item_icon, null)),
        descriptionText = stringResource(R.string.cc_selfie_capture_guidance_item_user_info_text)
    )
    SpacerVertical4Dp()
    InfoItemView(
        iconLayerItems = listOf(IconLayerItem(R.drawable.common_document_info_item_icon, null)),
        descriptionText = stringResource(R.string.cc_selfie_capture_guidance_item_document_info_text)
    )
}

@Composable
fun MainImage() {
    // The placeholder content is GuidanceMainImagePreviewLambda, invoked inside a composable
    // lambda.
    AspectRatioRestrictedContentPlaceholder { GuidanceMainImagePreviewLambda() }
}

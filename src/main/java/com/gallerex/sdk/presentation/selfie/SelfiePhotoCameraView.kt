/*
 * Shows the selfie photo camera inside ScreenView with the photo title and fixed transparent and
 * black colors. The body is CameraScreenContent, built from the view data, the whole state and
 * SelfiePhotoQualityViewModel.
 */
package com.gallerex.sdk.presentation.selfie

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.ScreenView
import com.gallerex.sdk.presentation.theme.ThemeColors

/**
 * The selfie camera for the camera view model's current state.
 */
@Composable
fun SelfiePhotoCameraView() {
    val qualityViewModel: SelfiePhotoQualityViewModel = viewModel()
    // Keyed on the view model, so FaceCaptureStartCoroutine runs once per instance while on
    // screen.
    LaunchedEffect(qualityViewModel) { FaceCaptureStartCoroutine(qualityViewModel)() }
    val selfieUiState = qualityViewModel.uiState.value
    // Null while the state has no data, and CameraScreenContent receives that null.
    val selfiePhotoCameraViewData = selfieUiState.data as SelfiePhotoCameraViewData?
    ScreenView(
        stringResource(R.string.cc_camera_view_screen_title_photo), selfieUiState.bottomBarLogo, selfieUiState.isWhiteLabeled,
        true, ThemeColors.Transparent, ThemeColors.Black, ThemeColors.Transparent, BackButtonReference(qualityViewModel), false
    ) {
        with(CameraScreenContent(selfiePhotoCameraViewData, selfieUiState, qualityViewModel)) { invoke() }
    }
}

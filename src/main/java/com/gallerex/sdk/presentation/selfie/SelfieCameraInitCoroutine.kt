/*
 * Sets up the selfie camera screen. It waits for any earlier launched job, resets the UI to a
 * loading selfie view, builds a scan session from the analyzer strategy, and wraps that session in
 * a SelfieScannerMediator stored on the view model. It then restarts the work under
 * analysisContext. One child clears loading after 5 s, and with detection on another runs the
 * manual fallback, while with detection off the manual button shows at once. The mediator is put
 * into the UI state as camera controller only at the end, after all of this setup.
 */
package com.gallerex.sdk.presentation.selfie

import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.analytics.service.AnalyticsEvent
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.analyzer.AnalyzerStrategy
import com.gallerex.sdk.domain.analyzer.ConstantResultAnalyzer
import com.gallerex.sdk.domain.analyzer.DocumentAnalysisResult
import com.gallerex.sdk.domain.analyzer.ScanSession
import com.gallerex.sdk.domain.analyzer.SelfiePhotoAnalyzingResult
import com.gallerex.sdk.domain.analyzer.SimpleSelfieAnalyzer
import com.gallerex.sdk.domain.analyzer.screenSize
import com.gallerex.sdk.presentation.common.camera.CameraMode
import com.gallerex.sdk.presentation.common.BaseViewModel.Companion.trackEvent
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

internal suspend fun selfieCameraInitCoroutine(selfiePhotoQualityViewModel: SelfiePhotoQualityViewModel) {
    // Joining the earlier job first keeps two setups from overlapping, and a null job skips the
    // wait.
    selfiePhotoQualityViewModel.launchedJob?.join()

    // Resets to a default analysis result in selfie mode while loading.
    selfiePhotoQualityViewModel.updateUiState(
        isLoading = true,
        data =
            SelfiePhotoCameraViewData(
                DocumentAnalysisResult(),
                true,
                false,
                CameraMode.SELFIE_PHOTO,
                null,
            ),
    )

    val imageSize = screenSize
    val useCase =
        UseCaseLocator.selfiePhotoStageUseCases.value.provideSelfiePhotoAnalyzer
    val analyzingStrategy: AnalyzerStrategy = useCase(selfiePhotoQualityViewModel.isDetectionEnabled, 3)
    val analyzer: ScanSession =
        run {
            val x = imageSize
            val cameraMode = CameraMode.SELFIE_PHOTO
            val analyzingStrategy = analyzingStrategy
            val recognitionScope = selfiePhotoQualityViewModel.viewModelScope

            ScanSession(x, cameraMode, analyzingStrategy, recognitionScope)
        }
    // The listener handed to the camera controller is the session's own analyzer.
    selfiePhotoQualityViewModel.scannerMediator =
        SelfieScannerMediator(
            viewModel = selfiePhotoQualityViewModel,
            scanSession = analyzer,
            analyzerListener = analyzer.analyzer,
        )
    // Cancelling the children of analysisContext stops the timeout and fallback jobs of any
    // earlier run before new ones start.
    selfiePhotoQualityViewModel.analysisContext.cancelChildren()
    selfiePhotoQualityViewModel.viewModelScope.launch(context = selfiePhotoQualityViewModel.analysisContext) {
        selfieStartCaptureCoroutine(
            selfiePhotoQualityViewModel = selfiePhotoQualityViewModel,
        )
    }

    if (selfiePhotoQualityViewModel.isDetectionEnabled) {
        selfiePhotoQualityViewModel.viewModelScope.launch(context = selfiePhotoQualityViewModel.analysisContext) {
            selfiePhotoQualityViewModel.startManualFallbackScope()
        }
    } else {
        // Without face detection the user captures the selfie manually.
        selfiePhotoQualityViewModel.updateUiState(showManualCaptureButton = true)
        selfiePhotoQualityViewModel.trackEvent(AnalyticsEvent.BIOMETRICS_STAGE_SELFIE_CAMERA_MANUAL_MODE)
        selfiePhotoQualityViewModel.trackAnalyticsEvent(AnalyticsEvent2.FACE_CAPTURE_MANUAL)
    }
    selfiePhotoQualityViewModel.updateUiState(cameraController = selfiePhotoQualityViewModel.scannerMediator)
}

/*
 * Camera view model for the selfie quality screen. At construction it creates two child coroutine
 * contexts and starts the ML assistant check. updateUiState merges partial updates into the
 * current SelfiePhotoCameraViewData and hands the result to the base class.
 */
package com.gallerex.sdk.presentation.selfie

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.gallerex.sdk.domain.analyzer.SelfiePhotoAnalyzingResult
import com.gallerex.sdk.domain.usecase.common.CaptureUseCase
import com.gallerex.sdk.presentation.common.camera.CameraController
import com.gallerex.sdk.presentation.common.camera.CameraViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelfiePhotoQualityViewModel
    constructor(
        savedStateHandle: SavedStateHandle,
    ) : CameraViewModel(savedStateHandle) {
        // Both lateinit fields must be assigned after construction; reading either one earlier
        // throws UninitializedPropertyAccessException.
        lateinit var scannerMediator: SelfieScannerMediator
        lateinit var croppedImageCapture: CaptureUseCase
        var isDetectionEnabled = false
        // Job(parent) creates a child of the scope's job: cancelling this context stops only its
        // own work, while clearing the view model still cancels it.
        internal val analysisContext = viewModelScope.coroutineContext + Job(viewModelScope.coroutineContext[Job])
        internal val recognitionContext = viewModelScope.coroutineContext + Job(viewModelScope.coroutineContext[Job])
        // Starts during construction; viewModelScope dispatches on Main.immediate, so the check
        // may run before the constructor returns and before the lateinit fields are set.
        internal val launchedJob: Job = viewModelScope.launch { MLAssistantCheckCoroutine(this@SelfiePhotoQualityViewModel).check() }

        /**
         * Updates the UI state with the given parameters.
         *
         * @param isLoading Whether the UI is in a loading state.
         * @param showInstructions Whether to show instructions.
         * @param showManualCaptureButton Whether to show the manual capture button.
         * @param imageAnalyzingResult The result of image analysis.
         * @param cameraController The camera controller object.
         */
        fun updateUiState(
            isLoading: Boolean = false,
            showInstructions: Boolean? = null,
            showManualCaptureButton: Boolean? = null,
            imageAnalyzingResult: SelfiePhotoAnalyzingResult? = null,
            cameraController: CameraController? = null,
        ) {
            // uiData must already hold a SelfiePhotoCameraViewData: null throws
            // IllegalStateException, and any other type throws ClassCastException.
            val currentUiState = checkNotNull(uiData) as SelfiePhotoCameraViewData

            // For example, updateUiState(showInstructions = false) changes only showInstructions
            // and passes isLoading false. A null argument cannot clear a field, and scannerMode is
            // always copied unchanged.
            val newUiState =
                SelfiePhotoCameraViewData(
                    imageAnalyzingResult = imageAnalyzingResult ?: currentUiState.imageAnalyzingResult,
                    showInstructions = showInstructions ?: currentUiState.showInstructions,
                    showManualCaptureButton = showManualCaptureButton ?: currentUiState.showManualCaptureButton,
                    scannerMode = currentUiState.scannerMode,
                    scannerMediator = cameraController ?: currentUiState.scannerMediator,
                )

            super.updateUiState(isLoading, newUiState, null, null, null)
        }
    }

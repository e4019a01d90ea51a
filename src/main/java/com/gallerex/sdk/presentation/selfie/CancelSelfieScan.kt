/*
 * When the analyzer reports the idle state, this stops frame analysis, shows loading and runs a
 * delayed crop capture. It suspends until that capture finishes.
 */
package com.gallerex.sdk.presentation.selfie

import com.gallerex.sdk.domain.analyzer.SelfiePhotoAnalyzingResult
import com.gallerex.sdk.domain.analyzer.recognizer.IdleState
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun SelfiePhotoQualityViewModel.cancelSelfieScan(
    analyzerResult: SelfiePhotoAnalyzingResult
) {
    if (analyzerResult.recognizerState == IdleState) {
        // Child jobs of the analysis context are cancelled before the analyzer is unbound, so
        // in-flight analysis work stops first.
        analysisContext.cancelChildren()
        scannerMediator.unbindAnalyzer()
        updateUiState(isLoading = true)

        coroutineScope {
            launch {
                with(CropCaptureDelayCoroutine(this@cancelSelfieScan)) { captureAfterDelay() }
            }
        }
    }
}

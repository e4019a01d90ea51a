/*
 * Applies one analysis result to the view model. A non-idle recognizer state only updates the
 * state; an idle state stops analysis, blurs the preview and captures a cropped photo first.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.domain.analyzer.DocumentAnalysisResult
import com.gallerex.sdk.domain.analyzer.recognizer.IdleState
import kotlinx.coroutines.cancelChildren

internal suspend fun handleAnalyzerResult(presenter: ProofOfAddressViewModel, result: DocumentAnalysisResult) {
    with(presenter) {
        if (result.recognizerState != IdleState) {
            return@with updateState(imageAnalyzingResult = result)
        }

        // Analyzer jobs are cancelled and the analyzer unbound before capture; a null
        // scannerMediator skips the unbind.
        analyzerContext.cancelChildren()
        scannerMediator?.unbindAnalyzer()
        updateState(tryBlur = true)
        croppedImageCapture.capturePhoto()
        updateState(imageAnalyzingResult = result)
    }
}

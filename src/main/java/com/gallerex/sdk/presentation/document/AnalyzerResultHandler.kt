/*
 * Collects document analysis results and passes each to the view model's screen state; an idle
 * recognizer first stops analysis, shows loading and captures a photo.
 */
package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.domain.analyzer.DocumentAnalysisResult
import com.gallerex.sdk.domain.analyzer.recognizer.IdleState
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.FlowCollector

class AnalyzerResultHandler(private val viewModel: DocumentCheckerViewModel) :
    FlowCollector<DocumentAnalysisResult> {

    override suspend fun emit(analysis: DocumentAnalysisResult) {
        if (analysis.recognizerState == IdleState) {
            // Recognizer is idle: stop the analysis and capture the cropped image
            viewModel.analysisContext.cancelChildren()
            viewModel.scannerMediator?.unbindAnalyzer()
            viewModel.updateScreenState(isLoading = true)
            viewModel.croppedImageCapture.capturePhoto()
        }
        // Runs for every result, idle included, after the idle steps above.
        viewModel.updateScreenState(imageAnalyzingResult = analysis)
    }
}

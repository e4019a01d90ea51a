/*
 * Analyses a document bitmap and reports one result to the view model. If the recognizer is in any
 * of four accepting states, a second pass runs on a slightly blurred copy when the SDK flag is
 * off. The original result is kept only if the blurred copy also lands in one of those states;
 * otherwise a NoopRecognizer result is sent. Any other first-pass state goes through unchanged.
 * Every path ends in exactly one onAnalysisResult call.
 */
package com.gallerex.sdk.presentation.document

import android.graphics.Bitmap
import com.gallerex.sdk.domain.analyzer.DocumentAnalysisResult
import com.gallerex.sdk.domain.analyzer.recognizer.FrameAcceptedResult
import com.gallerex.sdk.domain.analyzer.recognizer.CapturingState
import com.gallerex.sdk.domain.analyzer.recognizer.DocumentAcceptedResult
import com.gallerex.sdk.domain.analyzer.recognizer.IdleState
import com.gallerex.sdk.domain.analyzer.recognizer.NoopRecognizer
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.google.android.renderscript.Toolkit

class DocumentAnalysisAction(
    private val viewModel: DocumentViewModel,
    private val bitmap: Bitmap,
) {
    suspend operator fun invoke() {
        // The same scheme is reused for the blurred pass, so both analyses are judged against
        // identical rules.
        val supportedDocumentScheme = viewModel.loadSupportedDocumentScheme()
        val result = UseCaseLocator.documentStageUseCases.value.analyzeDocumentBitmap(bitmap, supportedDocumentScheme) as DocumentAnalysisResult

        // in case our recognizer accepted the frame, the blurred image must be analysed as well
        if (result.recognizerState == FrameAcceptedResult || result.recognizerState == CapturingState || result.recognizerState == DocumentAcceptedResult || result.recognizerState == IdleState) {
            // check if session is already initialized
            if (BaseViewModel.sdkEnabled) {
                // When the SDK flag is on, the accepted first result is final and the blur pass is
                // skipped entirely.
                result?.let { viewModel.onAnalysisResult(it) }
                return
            }

            // blur the image for the second analysis
            val blurredImage =
                try {
                    // Radius 2 gives a light blur; the second pass checks whether acceptance
                    // survives slight softening.
                    Toolkit.blur(bitmap, 2)
                } catch (e: IllegalArgumentException) {
                    // Toolkit.blur rejects some bitmap formats, so a mutable ARGB_8888 copy is
                    // blurred instead.
                    Toolkit.blur(bitmap.copy(Bitmap.Config.ARGB_8888, true), 2)
                }
            val blurredResult = UseCaseLocator.documentStageUseCases.value.analyzeDocumentBitmap(blurredImage, supportedDocumentScheme) as DocumentAnalysisResult
            if (blurredResult.recognizerState == FrameAcceptedResult || blurredResult.recognizerState == CapturingState || blurredResult.recognizerState == DocumentAcceptedResult || blurredResult.recognizerState == IdleState) {
                // The unblurred result is reported, not the blurred one; the blurred pass only
                // decides whether it counts.
                result?.let { viewModel.onAnalysisResult(it) }
            } else {
                // Acceptance lost after blurring is reported as a NoopRecognizer result with no
                // other fields set.
                viewModel.onAnalysisResult(DocumentAnalysisResult(recognizerState = NoopRecognizer))
            }
        } else {
            viewModel.onAnalysisResult(result)
        }
    }
}

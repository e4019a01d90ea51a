/*
 * Composable lambda that renders LocalCheckingError for a RecognizerState that is fixed when the
 * object is created.
 */
package com.gallerex.sdk.presentation.selfie

import androidx.compose.runtime.Composable
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerState

internal class ResultContentLambda(val analysisResult: RecognizerState) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        LocalCheckingError(recognizerState = analysisResult)
    }
}

package com.gallerex.sdk.presentation.selfie

import androidx.compose.runtime.Composable
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerState

// Restarts the scan result toast when it is recomposed.
class ResultContentLambda2(
    private val result: RecognizerState,
    private val `$changed`: Int
) {
    @Composable
    operator fun invoke() {
        // Shows the result captured at construction; a new result needs a new instance.
        SelfieScanResultToast(result)
    }
}

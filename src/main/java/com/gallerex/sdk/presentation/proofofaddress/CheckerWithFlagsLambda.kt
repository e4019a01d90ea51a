/*
 * Wraps a recognizer state in a composable function object that shows the document scan result
 * toast for that state when invoked.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.Composable
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerState

class CheckerWithFlagsLambda(private val recognizerState: RecognizerState, private val changed: Int) :
        @Composable () -> Unit {
    @Composable override fun invoke() {
        DocumentScanResultToast(recognizerState)
    }
}

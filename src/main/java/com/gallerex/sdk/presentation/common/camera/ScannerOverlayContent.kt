/*
 * Wraps a call to the viewFinder composable with a fixed mode, recognizer state and flag, so it
 * can be held and invoked later from composition.
 */
package com.gallerex.sdk.presentation.common.camera

import androidx.compose.runtime.Composable
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerState

class ScannerOverlayContent(
    private val documentType: CameraMode,
    private val recognizerState: RecognizerState,
    private val flagged: Boolean
) {
    @Composable
    fun invoke() {
        viewFinder(documentType, recognizerState, flagged)
    }
}

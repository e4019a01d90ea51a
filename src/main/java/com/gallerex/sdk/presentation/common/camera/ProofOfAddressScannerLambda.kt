package com.gallerex.sdk.presentation.common.camera

import androidx.compose.runtime.Composable
import com.gallerex.sdk.domain.analyzer.recognizer.QualityRecognizer

internal object ProofOfAddressScannerLambda : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // Proof-of-address scanner mode, starting from the quality recognizer's initial state and
        // not previewing.
        viewFinder(
            type = CameraMode.PROOF_OF_ADDRESS_SCANNER,
            recognizer = QualityRecognizer.initialState,
            forPreviewing = false
        )
    }
}

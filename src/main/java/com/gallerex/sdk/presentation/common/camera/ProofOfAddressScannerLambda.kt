package com.gallerex.sdk.presentation.common.camera

import androidx.compose.runtime.Composable
import com.gallerex.sdk.domain.analyzer.recognizer.QualityRecognizer

internal object ProofOfAddressScannerLambda : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // Proof-of-address scanner mode, with the quality recognizer's state, not mirrored.
        viewFinder(
            cameraViewMode = CameraMode.PROOF_OF_ADDRESS_SCANNER,
            recognizer = QualityRecognizer,
            mirrored = false
        )
    }
}

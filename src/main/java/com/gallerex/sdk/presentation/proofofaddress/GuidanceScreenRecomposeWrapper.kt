package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.Composable

/**
 * Restarts the document guidance view on recomposition.
 */
class GuidanceScreenRecomposeWrapper {
    @Composable
    operator fun invoke() {
        // Delegates straight to the guidance view and holds no state of its own.
        ProofOfAddressDocumentGuidanceView()
    }
}

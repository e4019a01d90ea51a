package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.Composable

/**
 * Restarts the scanner screen on recomposition.
 */
class SelectorScreenRecomposeWrapper {
    @Composable
    operator fun invoke() {
        // Renders the scanner screen directly without passing any parameters or state.
        ProofOfAddressScannerScreen()
    }
}

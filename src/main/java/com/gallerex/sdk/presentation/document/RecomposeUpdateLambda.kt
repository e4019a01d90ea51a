package com.gallerex.sdk.presentation.document

import androidx.compose.runtime.Composable

/**
 * Recomposition lambda of the `documentQualityCheckerView` composable.
 *
 * @property changedBits A bitmask used internally by the Compose compiler to track state changes.
 */
internal class RecomposeUpdateLambda(val changedBits: Int) {

    /**
     * changedBits is stored in the instance but not forwarded to the call.
     */
    @Composable
    operator fun invoke() {
        // Always calls the view with no arguments.
        documentQualityCheckerView()
    }
}

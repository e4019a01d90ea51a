/*
 * Composable wrapper whose invocation draws CaptureMainImage in the current composition.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.Composable

object ProofOfAddressSecondRecomposeLambda {
    @Composable
    operator fun invoke() {
        CaptureMainImage()
    }
}

/*
 * Composable wrapper whose invocation draws CaptureInfoSection in the current composition.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.Composable

object ProofOfAddressScreenRecomposeLambda {
    @Composable
    operator fun invoke() {
        CaptureInfoSection()
    }
}

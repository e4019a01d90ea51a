/*
 * Composable wrapper whose invocation draws ProofOfAddressScannerCaptureGuidanceView in the
 * current composition.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.Composable

object ProofOfAddressFirstRecomposeLambda {
    @Composable
    operator fun invoke() {
        ProofOfAddressScannerCaptureGuidanceView()
    }
}

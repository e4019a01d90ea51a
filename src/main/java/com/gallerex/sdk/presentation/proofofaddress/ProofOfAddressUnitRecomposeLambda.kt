/*
 * Composable wrapper whose invocation draws ProofOfAddressStepGuidanceView in the current
 * composition.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.Composable

object ProofOfAddressUnitRecomposeLambda {
    @Composable
    operator fun invoke() {
        ProofOfAddressStepGuidanceView()
    }
}

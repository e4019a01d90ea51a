/*
 * Composable wrapper whose invocation draws ProofOfAddressQualityCheckerView in the current
 * composition.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.Composable

object QualityCheckerRecomposeLambda {
    @Composable
    operator fun invoke() {
        ProofOfAddressQualityCheckerView()
    }
}

/*
 * Singleton composable lambda used as a navigation destination's content; it ignores the
 * back-stack entry and always renders ProofOfAddressStepGuidanceView.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.proofofaddress.ProofOfAddressStepGuidanceView

object ProofOfAddressRouteLambda : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(entry: NavBackStackEntry) {
        ProofOfAddressStepGuidanceView()
    }
}

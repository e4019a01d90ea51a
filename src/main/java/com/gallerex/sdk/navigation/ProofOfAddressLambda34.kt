/*
 * Composable navigation destination content that ignores its back stack entry and renders the
 * ProofOfAddressScannerCaptureGuidanceView screen.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.proofofaddress.ProofOfAddressScannerCaptureGuidanceView

internal val ProofOfAddressLambda34: @Composable (NavBackStackEntry) -> Unit =  {
    ProofOfAddressScannerCaptureGuidanceView()
}

/*
 * Composable navigation destination content that ignores its back stack entry and renders
 * ProofOfAddressScannerScreen.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.proofofaddress.ProofOfAddressScannerScreen

internal val ProofOfAddressLambda39: @Composable (NavBackStackEntry) -> Unit =  {
    ProofOfAddressScannerScreen()
}

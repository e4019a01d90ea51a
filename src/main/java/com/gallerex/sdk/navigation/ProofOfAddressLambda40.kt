/*
 * Composable navigation destination content that ignores its back stack entry and renders
 * ProofOfAddressQualityCheckerView.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.proofofaddress.ProofOfAddressQualityCheckerView

internal val ProofOfAddressLambda40: @Composable (NavBackStackEntry) -> Unit =  {
    ProofOfAddressQualityCheckerView()
}

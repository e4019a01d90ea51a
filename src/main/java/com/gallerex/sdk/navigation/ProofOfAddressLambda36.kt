/*
 * Composable navigation destination content that ignores its back stack entry and renders
 * ProofOfAddressCountrySelectorView.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.proofofaddress.ProofOfAddressCountrySelectorView

internal val ProofOfAddressLambda36: @Composable (NavBackStackEntry) -> Unit =  {
    ProofOfAddressCountrySelectorView()
}

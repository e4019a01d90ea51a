/*
 * Navigation destination content that renders AddressCaptureView.Content() and never reads the
 * back stack entry, so route arguments are not used here.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.addresscapture.AddressCaptureView

object AddressCaptureScreenLambda : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        AddressCaptureView.Content()
    }
}

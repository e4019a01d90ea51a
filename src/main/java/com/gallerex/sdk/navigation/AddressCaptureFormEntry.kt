/*
 * Holds a composable destination lambda that ignores its back stack entry and shows
 * AddressCaptureCountryView.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.addresscapture.AddressCaptureCountryView

internal object AddressCaptureFormEntry {
    val instance: @Composable (NavBackStackEntry) -> Unit = {
        AddressCaptureCountryView()
    }
}

/*
 * Holds a composable destination lambda that ignores its back stack entry and shows
 * AddressCaptureManualEntryView.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.addresscapture.AddressCaptureManualEntryView

internal object AddressCaptureEntry {
    val instance: @Composable (NavBackStackEntry) -> Unit = {
        AddressCaptureManualEntryView()
    }
}

/*
 * Holds a composable destination lambda that ignores its back stack entry and shows
 * UnsupportedCountryDialogView.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.common.country.UnsupportedCountryDialogView

internal object CountryNavEntry {
    val instance: @Composable (NavBackStackEntry) -> Unit = {
        UnsupportedCountryDialogView()
    }
}

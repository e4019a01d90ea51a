/*
 * Holds a composable destination lambda that ignores its back stack entry and shows
 * NoInternetConnectionDialog.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.dialog.NoInternetConnectionDialog

internal object DialogNavEntry {
    val instance: @Composable (NavBackStackEntry) -> Unit = {
        NoInternetConnectionDialog()
    }
}

/*
 * Holds a composable destination lambda that ignores its back stack entry and shows
 * DocumentSelectorView.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.document.DocumentSelectorView

internal object DocumentSubmitEntry {
    val instance: @Composable (NavBackStackEntry) -> Unit = {
        DocumentSelectorView()
    }
}

package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.documentcheckloading.DocumentCheckLoadingScreen

internal object DocumentCheckLoadingEntry {
    /**
     * Ignores the back stack entry and passes null for the title and subtitle.
     */
    val instance: @Composable (NavBackStackEntry) -> Unit = {
        DocumentCheckLoadingScreen(null, null)
    }
}

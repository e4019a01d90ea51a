/*
 * Holds a composable destination lambda that ignores its back stack entry and shows
 * WelcomeRoadmapView.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.welcome.WelcomeRoadmapView

internal object WelcomeEntry {
    val instance: @Composable (NavBackStackEntry) -> Unit = {
        WelcomeRoadmapView()
    }
}

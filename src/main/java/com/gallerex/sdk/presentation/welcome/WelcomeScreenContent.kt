/*
 * Composable entry that draws the welcome road map view, taking no inputs.
 */
package com.gallerex.sdk.presentation.welcome

import androidx.compose.runtime.Composable

internal class WelcomeScreenContent {
    @Composable
    operator fun invoke() {
        WelcomeRoadmapView()
    }
}

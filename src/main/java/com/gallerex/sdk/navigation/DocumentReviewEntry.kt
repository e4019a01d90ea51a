/*
 * Holds a composable destination lambda that ignores its back stack entry and shows
 * GuidanceScreens.MultiDocumentStageCaptureGuidanceView.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.document.GuidanceScreens

internal object DocumentReviewEntry {
        val instance: @Composable (NavBackStackEntry) -> Unit = {
            GuidanceScreens.MultiDocumentStageCaptureGuidanceView()
    }
}

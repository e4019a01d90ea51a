package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.selfie.SelfieCaptureGuidanceView

/**
 * Route content for the selfie photo guidance; it never reads the entry.
 */
internal object NavComposableLambda21 : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(entry: NavBackStackEntry) {
        SelfieCaptureGuidanceView()
    }
}

package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.eid.EidCaptureGuidanceView

/**
 * Route content for the eID stage; the view model reads the stage from the nav data.
 */
internal object NavComposableLambda20 : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(entry: NavBackStackEntry) {
        EidCaptureGuidanceView()
    }
}

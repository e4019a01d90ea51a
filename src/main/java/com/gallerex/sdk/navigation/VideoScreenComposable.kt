/*
 * Navigation destination that ignores its back stack entry and renders
 * SelfieVideoCaptureGuidanceView, so a route table can hold it as a function value.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.gallerex.sdk.presentation.video.SelfieVideoCaptureGuidanceView

object VideoScreenComposable : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        backStackEntry: NavBackStackEntry
    )  {
        return SelfieVideoCaptureGuidanceView()
    }
}

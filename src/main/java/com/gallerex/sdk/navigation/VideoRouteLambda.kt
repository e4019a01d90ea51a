/*
 * Singleton composable lambda used as a navigation destination's content; it ignores the
 * back-stack entry and always renders SelfieVideoCameraView.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.video.SelfieVideoCameraView

object VideoRouteLambda : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(entry: NavBackStackEntry) {
        SelfieVideoCameraView()
    }
}

/*
 * Internal composable lambda used as a navigation destination's content; it ignores the back-stack
 * entry and always renders SelfieVideoQualityCheckerView.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.video.SelfieVideoQualityCheckerView

internal object VideoCaptureRouteLambda : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(entry: NavBackStackEntry) {
        SelfieVideoQualityCheckerView()
    }
}

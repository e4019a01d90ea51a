/*
 * Content for an AnimatedVisibility scope that draws a round green checkmark marking a completed
 * scan, then triggers a long-press haptic pulse.
 */
package com.gallerex.sdk.presentation.common.camera

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.TintedImage
import com.gallerex.sdk.presentation.theme.ThemeColors

internal object ScanCompleteAnimatedLambda : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // A 64 by 64 dp box with a 32 dp corner radius, half its side, makes the green background
        // a full circle; the white checkmark takes its accessibility description from the
        // scan-complete string.
        TintedImage(
            modifier = Modifier
                .width(64.dp)
                .height(64.dp)
                .background(ThemeColors.Green, RoundedCornerShape(32.dp)),
            tint = ThemeColors.White,
            iconRes = R.drawable.common_check_info_item_icon_checkmark,
            contentDescriptionRes = R.string.cc_camera_view_screen_scan_complete_marker
        )
        // This call runs during composition, so the haptic fires again each time this body
        // composes or recomposes.
        LocalHapticFeedback.current.performHapticFeedback(HapticFeedbackType.LongPress)
    }
}

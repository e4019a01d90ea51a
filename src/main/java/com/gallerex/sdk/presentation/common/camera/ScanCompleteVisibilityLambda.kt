/*
 * Content for an AnimatedVisibility scope that draws the same round green checkmark as
 * ScanCompleteAnimatedLambda but gives no haptic feedback.
 */
package com.gallerex.sdk.presentation.common.camera

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.TintedImage
import com.gallerex.sdk.presentation.theme.ThemeColors

internal object ScanCompleteVisibilityLambda : @Composable (AnimatedVisibilityScope) -> Unit{
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {

        // A 64 dp side with a 32 dp corner radius turns the green background into a circle; the
        // icon is tinted white, and its content description comes from the scan-complete string.
        TintedImage(
            modifier = Modifier
                .width(64.dp)
                .height(64.dp)
                .background(ThemeColors.Green, RoundedCornerShape(32.dp)),
            tint = ThemeColors.White,
            iconRes = R.drawable.common_check_info_item_icon_checkmark,
            contentDescriptionRes = R.string.cc_camera_view_screen_scan_complete_marker
        )
    }
}

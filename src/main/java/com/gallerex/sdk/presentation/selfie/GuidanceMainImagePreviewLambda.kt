/*
 * Composable that draws the main selfie guidance illustration as a tinted image with an
 * accessibility description, filling the available height.
 */
package com.gallerex.sdk.presentation.selfie

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.TintedImage

object GuidanceMainImagePreviewLambda : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // With aspect ratio 1 the image stays square; because matchHeightConstraintsFirst is
        // false, the width constraints are tried before the height ones.
        TintedImage(
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(ratio = 1.0f, matchHeightConstraintsFirst = false),
            iconRes = R.drawable.selfie_capture_guidance_main_image,
            contentDescriptionRes = R.string.cc_selfie_video_capture_guidance_main_image_content_description,
        )
    }
}

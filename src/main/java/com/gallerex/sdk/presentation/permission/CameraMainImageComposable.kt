/*
 * Holds a composable lambda that draws the camera permission main image as a TintedImage with its
 * drawable and content description taken from resources.
 */
package com.gallerex.sdk.presentation.permission

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.TintedImage

internal object CameraMainImageComposable {
    private val instance = @Composable {
        // fillMaxHeight followed by aspectRatio(1f) makes the width equal the available height, so
        // the image stays square.
        TintedImage(
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f),
            iconRes = R.drawable.permission_camera_main_image,
            contentDescriptionRes = R.string.cc_permission_camera_main_image_content_description,
        )
    }
}

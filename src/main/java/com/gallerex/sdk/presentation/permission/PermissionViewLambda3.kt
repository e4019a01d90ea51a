/*
 * Shows the mic permission main image as a TintedImage with a localized content description. It
 * fills the available height and keeps a 1:1 aspect ratio, so 200dp of height gives 200dp of
 * width.
 */
package com.gallerex.sdk.presentation.permission

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.TintedImage

internal data object PermissionViewLambda3 {
    @Composable
    fun Invoke() {
        TintedImage(
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f),
            iconRes = R.drawable.permission_mic_main_image,
            contentDescriptionRes = R.string.cc_permission_mic_main_image_content_description
        )
    }
}

/*
 * Draws the document capture guidance main image as a tinted square.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.TintedImage

internal object MainImageLambda {
    @Composable
    operator fun invoke() {
        // fillMaxHeight followed by aspectRatio(1f) makes the width match the available height,
        // e.g. 200dp of height gives a 200 by 200 image.
        TintedImage(
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f),
            iconRes = R.drawable.document_capture_guidance_main_image,
            contentDescriptionRes = R.string.cc_document_capture_guidance_main_image_content_description
        )
    }
}

/*
 * Content for an animated-visibility block that draws the bitmap centered in its enclosing Box,
 * scaled to fit, with a string resource as the content description.
 */
package com.gallerex.sdk.presentation.selfie

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R

/**
 * boxScope is passed in because align is a BoxScope extension that the AnimatedVisibilityScope
 * receiver lacks.
 */
internal class QualityPreviewImageContent(val bitmap: Bitmap, val boxScope: BoxScope) :
    @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope): Unit = with(scope) {
        // ContentScale.Fit keeps the aspect ratio, so the whole bitmap stays visible even when its
        // shape differs from the Box.
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = stringResource(R.string.cc_scanner_quality_preview_image_content_description),
            modifier = with(boxScope) {
                Modifier.align(Alignment.Center)
            },
            contentScale = ContentScale.Fit,
        )
    }
}

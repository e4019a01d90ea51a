/*
 * Composable content for an animated-visibility block that shows the bitmap centred in the
 * BoxScope given at construction, so it must run inside that box. ContentScale.Inside shrinks a
 * large bitmap to fit but never enlarges a small one. The image gets a localized content
 * description, and the AnimatedVisibilityScope argument is not read.
 */
package com.gallerex.sdk.presentation.proofofaddress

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

class ProofOfAddressImagePreviewLambda(
    private val bitmap: Bitmap,
    private val boxScope: BoxScope
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = stringResource(R.string.cc_scanner_quality_preview_image_content_description),
            modifier = with(boxScope) { Modifier.align(Alignment.Center) },
            contentScale = ContentScale.Inside
        )
    }
}

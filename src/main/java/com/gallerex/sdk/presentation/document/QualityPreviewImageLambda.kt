/*
 * Shows a captured bitmap centred inside a Box, converting it for Compose and labelling it for
 * accessibility.
 */
package com.gallerex.sdk.presentation.document

import android.graphics.Bitmap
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
 * Displays a quality capture preview image.
 *
 * @param bitmap Image to display, centred in the enclosing box.
 */
@Composable
internal fun BoxScope.QualityPreviewImage(bitmap: Bitmap) {
    // ContentScale.Inside only shrinks: a 4000 by 3000 bitmap in a 400 by 400 box scales to 400 by
    // 300, while a 100 by 100 bitmap stays 100 by 100.
    Image(
        bitmap = bitmap.asImageBitmap(),
        contentDescription = stringResource(id = R.string.cc_scanner_quality_preview_image_content_description),
        contentScale = ContentScale.Inside,
        modifier = Modifier.align(Alignment.Center)
    )
}

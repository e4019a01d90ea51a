package com.gallerex.sdk.presentation.document

import android.graphics.Bitmap
import androidx.compose.runtime.Composable

/**
 * Holds a bitmap and callback so mainImageHolder gets them on each composition.
 */
internal class QualityPreviewImageWrapper(private val bitmap: Bitmap, private val function: () -> Unit) {
    @Composable
    operator fun invoke() {
        mainImageHolder(bitmap, function)
    }
}

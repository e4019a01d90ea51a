package com.gallerex.sdk.presentation.proofofaddress

import android.graphics.Bitmap
import androidx.compose.runtime.Composable

/**
 * Shows the bitmap in MainImageHolder, passing callback as its onClick.
 */
class ImagePreviewRecomposeLambda(
    private val bitmap: Bitmap,
    private val callback: () -> Unit
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        MainImageHolder(bitmap = bitmap, onClick = callback)
    }
}

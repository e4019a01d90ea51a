/*
 * Composable lambda that shows a fixed bitmap in MainImageHolder and passes onClick on to launch
 * the extended preview.
 */
package com.gallerex.sdk.presentation.selfie

import android.graphics.Bitmap
import androidx.compose.runtime.Composable

internal class QualityImageLambda(val bitmap: Bitmap, val onClick: () -> Unit) :
    @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        MainImageHolder(bitmap = bitmap, launchExtendedPreview = onClick)
    }
}

/*
 * Makes a blurred copy of the bitmap given to the constructor using the RenderScript Toolkit, with
 * a fixed radius of 2.
 */
package com.gallerex.sdk.presentation.selfie

import android.graphics.Bitmap
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.usecase.groupedusecases.SelfiePhotoStageUseCases
import com.google.android.renderscript.Toolkit

internal class BitmapProcessCoroutine(private val bitmap: Bitmap) {
    /**
     * Returns the bitmap that Toolkit.blur produces.
     */
    suspend fun process(): Bitmap {
        val useCases: SelfiePhotoStageUseCases = UseCaseLocator.selfiePhotoStageUseCases.value
        return bitmap.blur()
    }

    /**
     * If blurring the ARGB_8888 copy throws as well, that exception goes up to the caller of
     * process.
     */
    private fun Bitmap.blur() =
        try {
            Toolkit.blur(bitmap, BLUR_RADIUS)
        } catch (ex: IllegalArgumentException) {
            // Retry on an ARGB_8888 copy when the bitmap's config is not accepted
            Toolkit.blur(bitmap.copy(Bitmap.Config.ARGB_8888, true), BLUR_RADIUS)
        }

    private companion object {
        const val BLUR_RADIUS = 2
    }
}

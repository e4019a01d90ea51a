/*
 * Blurs one bitmap through the shared document-stage use cases when invoked and returns their
 * result.
 */
package com.gallerex.sdk.presentation.proofofaddress

import android.graphics.Bitmap
import com.gallerex.sdk.di.UseCaseLocator

private class BitmapToolkitTask(
    private val bitmap: Bitmap
)
{
    suspend operator fun invoke()
        = UseCaseLocator.documentStageUseCases.value.blurBitmap(bitmap)
}

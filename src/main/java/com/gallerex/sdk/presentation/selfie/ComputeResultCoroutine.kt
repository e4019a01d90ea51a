/*
 * Suspending call that returns the bitmap from SelfieViewModel.mirrorLastSelfie for this view
 * model, which may be null.
 */
package com.gallerex.sdk.presentation.selfie

import android.graphics.Bitmap

class ComputeResultCoroutine(
    private val viewModel: SelfieViewModel
) {
    suspend operator fun invoke(): Bitmap? {
        return SelfieViewModel.mirrorLastSelfie(viewModel)
    }
}

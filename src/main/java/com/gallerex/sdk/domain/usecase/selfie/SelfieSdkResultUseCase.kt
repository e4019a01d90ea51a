package com.gallerex.sdk.domain.usecase.selfie

import com.gallerex.sdk.data.local.repository.SdkResultRepository
import android.graphics.Bitmap
/**
 * Stores the selfie image that the stage shows and uploads.
 */
class SelfieSdkResultUseCase (
    val sdkResultRepository: com.gallerex.sdk.domain.repository.CountryRepository
) {
    operator fun invoke(bitmap: Bitmap) {
        (sdkResultRepository as SdkResultRepository).selfieBitmap = bitmap
    }
}

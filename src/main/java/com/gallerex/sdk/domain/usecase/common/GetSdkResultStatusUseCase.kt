package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.data.local.repository.SdkResultRepository
import android.graphics.Bitmap
import com.gallerex.sdk.domain.repository.CountryRepository

/**
 * Stores the document image that the stage shows and uploads.
 */
class GetSdkResultStatusUseCase(val sdkResultRepository: CountryRepository) {
    operator fun invoke(bitmap: Bitmap) {
        (sdkResultRepository as SdkResultRepository).documentFrontBitmap = bitmap
    }
}

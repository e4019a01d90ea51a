/*
 * Stores a bitmap in the shared result repository's document back slot, which
 * SaveAddressResultUseCase reads back.
 */
package com.gallerex.sdk.domain.usecase.addresscapture

import android.graphics.Bitmap
import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.domain.repository.CountryRepository

class AddressBitmapUseCase (
   private val sdkResultRepository: CountryRepository
) {
    /**
     * The cast throws ClassCastException unless the repository is an SdkResultRepository.
     */
    operator fun invoke(bitmap: Bitmap) {
        (sdkResultRepository as SdkResultRepository).documentBackBitmap = bitmap
    }
}

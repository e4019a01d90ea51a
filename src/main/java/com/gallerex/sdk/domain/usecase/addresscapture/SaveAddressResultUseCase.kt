/*
 * Returns the bitmap that AddressBitmapUseCase stored as the document back image, or null if none
 * is held.
 */
package com.gallerex.sdk.domain.usecase.addresscapture

import com.gallerex.sdk.data.local.repository.SdkResultRepository
import android.graphics.Bitmap
import com.gallerex.sdk.domain.repository.CountryRepository

/**
 * Reads the proof-of-address image that the stage stored.
 */
class SaveAddressResultUseCase (
    val repository: CountryRepository
) {
    operator fun invoke(): Bitmap? = (repository as SdkResultRepository).documentBackBitmap
}

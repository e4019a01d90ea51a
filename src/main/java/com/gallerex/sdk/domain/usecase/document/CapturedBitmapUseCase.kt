/*
 * Returns the front-side document bitmap held by the injected repository, reading it afresh on
 * every access, so the result may be null.
 */
package com.gallerex.sdk.domain.usecase.document

import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.domain.repository.CountryRepository

internal class CapturedBitmapUseCase(val sdkResultRepository :CountryRepository) {
  public final val bitmap :android.graphics.Bitmap?
       get() {
    // The cast throws ClassCastException unless the injected repository is an SdkResultRepository.
    return (sdkResultRepository as SdkResultRepository).documentFrontBitmap
  }


  operator fun invoke(): android.graphics.Bitmap? = bitmap
}

/*
 * Returns the selfie bitmap held in the SDK result repository, which may be null.
 */
package com.gallerex.sdk.domain.usecase.selfie

class SelfieResultUseCase (
    val repository: com.gallerex.sdk.domain.repository.CountryRepository
) {
    operator fun invoke(): android.graphics.Bitmap? = (repository as com.gallerex.sdk.data.local.repository.SdkResultRepository).selfieBitmap
}

package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.data.remote.model.request.ImageResizeInfo
import com.gallerex.sdk.domain.repository.CountryRepository

/**
 * Holds the repository as a public property and records there how the last image was resized.
 */
class SdkResultResetUseCase(val sdkResultRepository: CountryRepository) {
    operator fun invoke(imageResizeInfo: ImageResizeInfo) {
        (sdkResultRepository as SdkResultRepository).uploadRequest = imageResizeInfo
    }
}

/*
 * Reads the upload request kept on the concrete results repository.
 */
package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.data.remote.model.request.ImageResizeInfo
import com.gallerex.sdk.domain.repository.CountryRepository

/**
 * Reads how the last image was resized.
 */
class GetImageResizeInfoUseCase (
    val sdkResultRepository: CountryRepository
) {
    /**
     * Throws ClassCastException unless the injected CountryRepository is an SdkResultRepository; a
     * null value is returned as is.
     */
    operator fun invoke(): ImageResizeInfo? = (sdkResultRepository as SdkResultRepository).uploadRequest
}

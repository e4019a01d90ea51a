/*
 * Holds the address repository for the upload extension and turns an upload failure into an
 * ErrorResult emitted on the caller's flow.
 */
package com.gallerex.sdk.domain.usecase.addresscapture

import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.domain.repository.CustomerRepository
import com.gallerex.sdk.presentation.common.ApiErrorMapper
import kotlinx.coroutines.flow.FlowCollector

class AddressCaptureUseCase(
    internal val addressRepository: CustomerRepository,
) {
    /**
     * Declared on FlowCollector so a flow builder such as uploadAddress can emit the error
     * directly.
     */
    internal suspend fun FlowCollector<Any>.emitUploadError(e: Exception) {
        val error = ApiErrorMapper.mapException(e, GalleRexErrorCode.UploadError)
        emit(ErrorResult(error, null))
    }
}

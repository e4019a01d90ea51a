/*
 * Entry point for address uploads. Invoking it returns a cold Flow whose body delegates to
 * UploadAddressFlow. It also owns the upload-specific error emitter that the flow calls back into.
 */
package com.gallerex.sdk.domain.usecase.addresscapture

import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.domain.repository.CustomerRepository
import com.gallerex.sdk.presentation.common.ApiErrorMapper
import com.gallerex.sdk.presentation.common.CommonResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.gallerex.sdk.data.remote.model.request.CreateAddressRequest

class UploadAddressUseCase(internal val addressRepository: CustomerRepository) {
    /**
     * Nothing runs until the flow is collected. Each collection builds a new UploadAddressFlow and
     * sends another create request for the same addressId.
     */
    operator fun invoke(addressId: String, request: CreateAddressRequest): Flow<Any> =
        flow { UploadAddressFlow(this@UploadAddressUseCase, addressId, request)(this) }


    // Maps the exception to an SDK error (falling back to UploadError) and emits it
    internal suspend fun FlowCollector<Any>.emitError(e: Exception) {
        val errorName: CommonResult = ApiErrorMapper.mapException(e, GalleRexErrorCode.UploadError)
        emit(ErrorResult(errorName, null))
    }
}

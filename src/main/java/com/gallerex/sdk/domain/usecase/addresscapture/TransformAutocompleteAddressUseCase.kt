/*
 * Holds the repository that FetchAddressFlow reads and supplies the error emitter it calls.
 * emitError is a member extension, so callers bring the use case into scope with with(useCase) to
 * reach it.
 */
package com.gallerex.sdk.domain.usecase.addresscapture

import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.domain.repository.CustomerRepository
import com.gallerex.sdk.presentation.common.ApiErrorMapper
import com.gallerex.sdk.presentation.common.CommonResult
import kotlinx.coroutines.flow.FlowCollector

internal class TransformAutocompleteAddressUseCase (internal val addressRepository: CustomerRepository) {

    // Maps the exception to an SDK error (falling back to Unknown) and emits it
    internal suspend fun FlowCollector<Any>.emitError(e: Exception) {
        val errorName: CommonResult =  ApiErrorMapper.mapException(e, GalleRexErrorCode.Unknown)
        emit(ErrorResult(errorName, null))
    }
}

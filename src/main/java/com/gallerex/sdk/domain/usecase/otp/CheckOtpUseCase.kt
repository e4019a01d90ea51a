/*
 * Wraps one OTP options submission in a cold flow. The flow emits a loading state first, then
 * either a success carrying the string "Success" or an error result mapped from the thrown
 * exception.
 */
package com.gallerex.sdk.domain.usecase.otp

import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.common.handleException
import com.gallerex.sdk.data.remote.model.request.OptionsRequest
import com.gallerex.sdk.data.remote.repository.OtpRepository
import com.gallerex.sdk.data.remote.repository.SubmitOptionsCall
import com.gallerex.sdk.domain.repository.ConfigRepository
import com.gallerex.sdk.presentation.common.ApiErrorMapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Checks an SMS code through the OTP repository.
 */
class CheckOtpUseCase(val otpRepository: ConfigRepository) {
    /** Emits loading, then success, or the error the check was refused with. */
    operator fun invoke(request: OptionsRequest): Flow<ResourceState<String>> = flow {
        emit(LoadingState())
        try {
            // The submission runs on the IO dispatcher, and the flow emits success only after it
            // returns without throwing.
            withContext(Dispatchers.IO) { SubmitOptionsCall(otpRepository as OtpRepository, request)() }
            emit(ResourceSuccess("Success"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every other exception goes through handleException and is then mapped, with
            // UploadError passed along as the code.
            e.handleException()
            emit(ErrorResult(ApiErrorMapper.mapException(e, GalleRexErrorCode.UploadError)))
        }
    }
}

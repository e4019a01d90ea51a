package com.gallerex.sdk.domain.usecase.otp

import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.common.handleException
import com.gallerex.sdk.data.remote.ApiException
import com.gallerex.sdk.data.remote.model.request.OtpRequest
import com.gallerex.sdk.data.remote.repository.OtpRepository
import com.gallerex.sdk.data.remote.repository.SendRequestCoroutine
import com.gallerex.sdk.domain.repository.ConfigRepository
import com.gallerex.sdk.presentation.common.ApiErrorMapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Asks for a code by e-mail through the OTP repository.
 */
class SendOtpUseCase(val otpRepository: ConfigRepository) {
    /**
     * Emits loading, then success, or the error the request was refused with; a refusal carries,
     * as its data, the seconds the server asks to wait before the next request.
     */
    operator fun invoke(request: OtpRequest): Flow<ResourceState<String>> = flow {
        emit(LoadingState())
        try {
            withContext(Dispatchers.IO) { SendRequestCoroutine(otpRepository as OtpRepository)(request) }
            emit(ResourceSuccess("Success"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.handleException()
            emit(ErrorResult(ApiErrorMapper.mapException(e, GalleRexErrorCode.UploadError),
                (e as? ApiException)?.retryAfterSeconds?.toString()))
        }
    }
}

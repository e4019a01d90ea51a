package com.gallerex.sdk.domain.usecase.otp

import com.gallerex.sdk.common.ResourceState
import com.gallerex.sdk.data.remote.model.request.OtpRequest
import com.gallerex.sdk.data.remote.repository.OtpRepository
import com.gallerex.sdk.data.remote.repository.SubmitRequestFlow
import com.gallerex.sdk.domain.repository.ConfigRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Asks for a code by SMS through the OTP repository.
 */
class VerifyOtpUseCase(val otpRepository: ConfigRepository) {
    /** Emits loading, then success, or the error the request was refused with. */
    operator fun invoke(request: OtpRequest): Flow<ResourceState<String>> =
        flow { SubmitRequestFlow(otpRepository as OtpRepository, request)(this) }
}

package com.gallerex.sdk.domain.usecase.otp

import com.gallerex.sdk.common.ResourceState
import com.gallerex.sdk.data.remote.model.request.OptionsRequest
import com.gallerex.sdk.data.remote.repository.OtpRepository
import com.gallerex.sdk.data.remote.repository.SubmitOptionsFlow
import com.gallerex.sdk.domain.repository.ConfigRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Checks an e-mail code through the OTP repository.
 */
class ResendOtpUseCase(val otpRepository: ConfigRepository) {
    /** Emits loading, then success, or the error the check was refused with. */
    operator fun invoke(request: OptionsRequest): Flow<ResourceState<String>> =
        flow { SubmitOptionsFlow(otpRepository as OtpRepository, request)(this) }
}

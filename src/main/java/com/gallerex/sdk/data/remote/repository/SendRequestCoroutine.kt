package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.data.remote.model.request.OtpRequest

/**
 * Sends an OTP request through the repository's api.
 */
class SendRequestCoroutine(
        private val repository: OtpRepository,
) {
    /**
     * The api result is discarded; any exception it throws reaches the caller.
     */
    suspend operator fun invoke(request: OtpRequest) {
        repository.api.requestEmailOtp(request)
    }
}

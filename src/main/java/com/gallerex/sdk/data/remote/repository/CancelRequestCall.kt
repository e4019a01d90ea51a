/*
 * Sends the stored OptionsRequest once through the repository's api verifyEmailOtp endpoint when
 * invoked, returning nothing.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.data.remote.model.request.OptionsRequest

internal class CancelRequestCall(
    private val repository: OtpRepository,
    private val request: OptionsRequest,
) {

    suspend operator fun invoke() {
        repository.api.verifyEmailOtp(request)
    }
}

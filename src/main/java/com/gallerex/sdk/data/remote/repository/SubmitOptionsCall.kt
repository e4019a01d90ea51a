/*
 * Sends the stored OptionsRequest once through the repository's api verifySmsOtp endpoint when
 * invoked, returning nothing.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.data.remote.model.request.OptionsRequest

internal class SubmitOptionsCall(
    private val repository: OtpRepository,
    private val request: OptionsRequest,
) {

    suspend operator fun invoke() {
        repository.api.verifySmsOtp(request)
    }
}

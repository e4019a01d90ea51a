/*
 * Sends the stored OtpRequest once through the repository's api requestSmsOtp endpoint, returning
 * nothing.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.data.remote.model.request.OtpRequest

internal class SubmitRequestCall(
    private val repository: OtpRepository,
    private val request: OtpRequest,
) {

    suspend operator fun invoke() {
        repository.api.requestSmsOtp(request)
    }
}

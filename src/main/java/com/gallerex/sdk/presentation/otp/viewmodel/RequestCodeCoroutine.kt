/*
 * Requests a fresh one-time code for the channel OtpViewModel currently shows, with metadata from
 * OtpViewModel.createRequest, and passes each emission of the request flow to
 * OtpCodeEventCollector.
 */
package com.gallerex.sdk.presentation.otp.viewmodel

import com.gallerex.sdk.data.remote.model.request.OtpRequest
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.presentation.otp.OtpChannel

internal class RequestCodeCoroutine(private val viewModel: OtpViewModel) {
    suspend operator fun invoke() {
        val request = OtpRequest("", OtpViewModel.createRequest(viewModel))
        // PHONE uses the mobile request use case; any other channel, EMAIL included, uses the
        // email one.
        val codeFlow = if (viewModel.otpMode.value == OtpChannel.PHONE) {
            val mobileCommand =
                UseCaseLocator.otpUseCases.value.requestMobileOTP(request)
            mobileCommand
        } else {
            val emailCommand =
                UseCaseLocator.otpUseCases.value.requestEmailOTP(request)
            emailCommand
        }

        codeFlow.collect(
            OtpCodeEventCollector(
                viewModel,
            )
        )
    }
}

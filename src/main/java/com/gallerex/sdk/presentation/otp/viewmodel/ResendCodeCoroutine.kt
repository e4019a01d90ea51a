/*
 * Requests a fresh one-time code for an OtpViewModel2 screen, taking metadata from
 * buildSdkInfoRequest and the channel from selectedChannelState.
 */
package com.gallerex.sdk.presentation.otp.viewmodel

import com.gallerex.sdk.data.remote.model.request.OtpRequest
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.presentation.otp.OtpChannel

internal class ResendCodeCoroutine(private val viewModel: OtpViewModel2) {

    suspend operator fun invoke() {

        val request = OtpRequest(
            "",
            viewModel.buildSdkInfoRequest()
        )
        // Any channel other than PHONE falls through to the email request.
        val codeFlow =
            if (viewModel.selectedChannelState.value == OtpChannel.PHONE) {
                val mobileCommand =
                    UseCaseLocator.otpUseCases.value.requestMobileOTP(request)
                mobileCommand
            } else {
                val emailCommand =
                    UseCaseLocator.otpUseCases.value.requestEmailOTP(request)
                emailCommand
            }



        // SendCodeResultCollector then tracks analytics, may navigate on success and starts the
        // wait countdown on error.
        codeFlow.collect(
            SendCodeResultCollector(
                viewModel,
            )
        )
    }
}

/*
 * Builds a customer-info request from the selected channel, with only one of email or mobile set.
 * It submits the request through the customer-info use case and passes every emitted result to a
 * ResultCollector.
 */
package com.gallerex.sdk.presentation.otp.viewmodel

import com.gallerex.sdk.data.remote.model.request.CustomerInfoRequest
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.presentation.otp.OtpChannel

suspend fun sendOtpJob(viewModel: OtpViewModel2) {
    val customerInfoRequest = if (viewModel.selectedChannelState.value == OtpChannel.EMAIL) {
        CustomerInfoRequest(
            email = viewModel.input.value,
            mobile = null
        )
    } else {
        val phoneNumber = viewModel.input.value
        CustomerInfoRequest(
            email = null,
            mobile = viewModel.results.value + phoneNumber
        )
    }
    val customerInfoUseCaseFlowFn = UseCaseLocator.getCustomerInfoUseCase()
    val flow = customerInfoUseCaseFlowFn.submit(customerInfoRequest)
    flow.collect(ResultCollector(viewModel))
}

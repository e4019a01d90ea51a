/*
 * Builds a customer-info request from the view model's current answers and country code, submits
 * it, and passes every emitted state to a CustomerInfoFlowCollector.
 */
package com.gallerex.sdk.presentation.customerinfo.viewmodel

import android.app.Activity
import com.gallerex.sdk.di.UseCaseLocator

internal class SubmitCustomerInfoCoroutine(
    private val viewModel: CustomerInfoViewModel,
    private val activity: Activity
) {
    suspend fun submit() {
        val requestMapper = UseCaseLocator.customerInfoRequestMapper.value
        val answers = viewModel.answers.value
        val countryCode = viewModel.countryCode.value
        val request = requestMapper.toCustomerInfoRequest(answers, countryCode)
        // collect suspends until the submission flow completes.
        UseCaseLocator.submitCustomerInfoUseCase.value.submit(request).collect(
            CustomerInfoFlowCollector(viewModel, activity)
        )
    }
}

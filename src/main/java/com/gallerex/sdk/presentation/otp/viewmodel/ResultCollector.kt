/*
 * Handles each result of the customer-info submission for an OtpViewModel2. Loading states are
 * ignored and errors print their message. A success records the CUSTOMER_PROFILE_UPLOAD analytics
 * event and starts ResendCodeCoroutine.
 */
package com.gallerex.sdk.presentation.otp.viewmodel

import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.common.CommonHolder
import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ResultCollector(val viewModel: OtpViewModel2) : FlowCollector<CommonHolder> {
    override suspend fun emit(value: CommonHolder) {
        when (value) {
            is LoadingState -> {}
            is ResourceSuccess<*> -> {
                viewModel.trackAnalyticsEvent(AnalyticsEvent2.CUSTOMER_PROFILE_UPLOAD)
                // The coroutine is launched and not awaited, so emit returns at once and
                // collection continues while it runs.
                viewModel.viewModelScope.launch {
                    ResendCodeCoroutine(viewModel)()
                }
            }
            is ErrorResult -> {
                println(value.error.message)
            }
        }
    }
}

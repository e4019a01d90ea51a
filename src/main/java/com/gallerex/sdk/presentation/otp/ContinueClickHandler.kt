/*
 * Handles a continue tap on the OTP screen by setting the shared UI state to loading and launching
 * one coroutine in the view model's scope. A fresh send goes through sendOtpJob when the typed
 * input differs from the contact value StageNavigator already holds; otherwise ResendCodeCoroutine
 * is built and invoked.
 */
package com.gallerex.sdk.presentation.otp

import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.navigation.StageNavigator
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.otp.viewmodel.OtpViewModel2
import com.gallerex.sdk.presentation.otp.viewmodel.ResendCodeCoroutine
import com.gallerex.sdk.presentation.otp.viewmodel.sendOtpJob
import kotlinx.coroutines.launch

internal class ContinueClickHandler(private val viewModel: OtpViewModel2) : Function0<Unit> {
    override fun invoke() {
        // Work happens only when validateInput returns false; this check reads channelTypeState,
        // while the send choice below reads selectedChannelState.
        if (!viewModel.validateInput(viewModel.channelTypeState.value)) {
            BaseViewModel.updateUiState(
                viewModel, 
                isLoading = true
            )
            // A fresh send is chosen only when the stored value (email for EMAIL, mobile
            // otherwise) is non-null and differs from the input. Otherwise the resend path runs.
            val needsOtpSend = if (viewModel.selectedChannelState.value == OtpChannel.EMAIL) {
                StageNavigator.email != null && viewModel.input.value != StageNavigator.email
            } else {
                StageNavigator.mobile != null && viewModel.input.value != StageNavigator.mobile
            }
            
            if (needsOtpSend) {
                viewModel.viewModelScope.launch {
                    sendOtpJob(viewModel)
                }
            } else {
                viewModel.viewModelScope.launch {
                    ResendCodeCoroutine(viewModel)()
                }
            }
        }
    }
}

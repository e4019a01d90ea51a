/*
 * Wires OtpViewModel into EnterOtpScreenContent: Content reads the given states and view model
 * fields at composition, and each callback writes back into the view model. Typed and test OTP
 * values both land in otpCode, which the submit check later reads.
 */
package com.gallerex.sdk.presentation.otp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.presentation.otp.viewmodel.OtpViewModel
import kotlinx.coroutines.launch

internal class EnterOtpContent(private val viewModel: OtpViewModel, private val otpState: State<String>,
    private val errorState: State<String>, private val verifiedState: State<Boolean>,
    private val loadingState: State<Boolean>) {
    @Composable
    fun Content() {
        EnterOtpScreenContent(
            stageId = viewModel.stageId,
            otp = otpState.value,
            verified = verifiedState.value,
            linkOtpMode = viewModel.modeState.value,
            contactEmail = null,
            sendOtpError = errorState.value,
            submitOtpError = null,
            sendOtpLoading = loadingState.value,
            otpValueChanged = { newOtp -> viewModel.otpCode.value = newOtp },
            testOtpValue = { newOtp -> viewModel.otpCode.value = newOtp },
            requestNewOtpCode = {
                viewModel.viewModelScope.launch { RequestCodeCoroutine(viewModel) }
                if (!viewModel.timerStarted) {
                    // The timerStarted flag lets only the first request start CountdownCoroutine;
                    // later requests only launch RequestCodeCoroutine and turn canResend off.
                    viewModel.timerStarted = true
                    viewModel.viewModelScope.launch { CountdownCoroutine(300, viewModel) }
                }
                viewModel.canResend.value = false
            },
            submitOtpCode = { otp ->
                viewModel.submitError.value = viewModel.otpCode.value.isEmpty() ||
                        viewModel.otpCode.value.length != 6
                if (!viewModel.submitError.value) {
                    // The check reads otpCode, not the lambda's otp argument: "123456" passes and
                    // calls submitOtp, while "12345" sets submitError and skips it.
                    viewModel.submitOtp()
                }
            }
        )
    }
}

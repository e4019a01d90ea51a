package com.gallerex.sdk.presentation.otp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.LoadingScreen
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.UserActionScreen
import com.gallerex.sdk.presentation.otp.viewmodel.OtpViewModel2

/**
 * The OTP contact step: the e-mail address or phone number that a code is sent to. Next sends it
 * while the view model allows a new request; the spinner covers the screen while a request runs.
 */
object OtpVerificationScreen {
    @Composable
    fun OTPVerification(viewModel: OtpViewModel2 = viewModel()) {
        val dialCode = viewModel.results.collectAsState()
        val focusManager = LocalFocusManager.current
        val nextEnabled = viewModel.resendEnabled.collectAsState()
        val timerText = viewModel.timerText.collectAsState()
        UserActionScreen(
            onBack = ViewModelResetAction(viewModel),
            content = {
                OtpVerificationContent(
                    focusManager, viewModel, dialCode, viewModel.input, viewModel.inputInvalid, timerText
                ).Content()
            },
            buttonSettings = ButtonSettings(
                stringResource(R.string.cc_questionnaire_next),
                nextEnabled.value,
                onClick = ContinueClickHandler(viewModel)
            )
        )
        if (viewModel.uiStateHolder.value.isLoading) {
            LoadingScreen()
        }
    }
}

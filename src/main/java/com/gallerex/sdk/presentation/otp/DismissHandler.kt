/*
 * Closes the OTP screen by calling BaseViewModel.navigateBack; the view model passed in is never
 * used.
 */
package com.gallerex.sdk.presentation.otp

import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.otp.viewmodel.OtpViewModel

internal class DismissHandler(viewModel: OtpViewModel) : Function0<Unit> {
    override fun invoke() {
        BaseViewModel.navigateBack()
    }
}

/*
 * Action that navigates back through BaseViewModel.navigateBack each time it is invoked.
 */
package com.gallerex.sdk.presentation.otp

import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.otp.viewmodel.OtpViewModel2

class ViewModelResetAction(
    viewModel: OtpViewModel2
) : () -> Unit {
    override fun invoke() {
        BaseViewModel.navigateBack()
    }
}

/*
 * A no-argument callback that navigates back by calling BaseViewModel.navigateBack() each time it
 * is invoked.
 */
package com.gallerex.sdk.presentation.customerinfo

import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.customerinfo.viewmodel.CustomerInfoViewModel

internal class InvokeCallbackAction(
    viewModel: CustomerInfoViewModel
) : () -> Unit {

    override fun invoke() {
        BaseViewModel.navigateBack()
    }
}

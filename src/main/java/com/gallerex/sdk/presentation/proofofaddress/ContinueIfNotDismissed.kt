/*
 * Callback that navigates back unless the state passed in reports loading, so presses made while
 * loading do nothing.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.presentation.common.BaseSdkViewState
import com.gallerex.sdk.presentation.common.BaseViewModel

class ContinueIfNotDismissed(
    private val state: BaseSdkViewState,
    viewModel: ProofOfAddressViewModel2
) : () -> Unit {

    override fun invoke() {
        if (!state.isLoading) {
            BaseViewModel.navigateBack()
        }
    }
}

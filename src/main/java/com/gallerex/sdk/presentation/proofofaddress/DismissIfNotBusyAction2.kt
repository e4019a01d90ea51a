/*
 * Back callback that calls BaseViewModel.navigateBack only while the view state's isLoading is
 * false, so a back press during loading does nothing.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.presentation.common.BaseSdkViewState
import com.gallerex.sdk.presentation.common.BaseViewModel

class DismissIfNotBusyAction2(
    private val screenState: BaseSdkViewState,
    viewModel: ProofOfAddressViewModel2
) : () -> Unit {
    override fun invoke() {
        if (!screenState.isLoading) {
            BaseViewModel.navigateBack()
        }
    }
}

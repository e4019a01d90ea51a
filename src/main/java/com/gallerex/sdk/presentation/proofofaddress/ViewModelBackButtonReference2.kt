/*
 * Back-button callback that goes back through BaseViewModel.navigateBack without checking any
 * loading state.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.presentation.common.BaseViewModel

internal class ViewModelBackButtonReference2(
    private val viewModel: ProofOfAddressGuidanceViewModel2
) : () -> Unit {
    override fun invoke() {
        BaseViewModel.navigateBack()
    }
}

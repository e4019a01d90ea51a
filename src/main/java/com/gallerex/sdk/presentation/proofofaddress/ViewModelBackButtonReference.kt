/*
 * Back-button callback that goes back through BaseViewModel.navigateBack without checking any
 * loading state.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.presentation.common.BaseViewModel

internal class ViewModelBackButtonReference(
    private val viewModel: ProofOfAddressGuidanceViewModel
) : () -> Unit {
    override fun invoke() {
        BaseViewModel.navigateBack()
    }
}

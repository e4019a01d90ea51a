/*
 * Back-button callback that, when invoked, calls the shared BaseViewModel.navigateBack with no
 * arguments.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.presentation.common.BaseViewModel

internal class BackButtonClickReference2(
    private val viewModel: DocumentSelectorViewModel
) : (() -> Unit) {
    override fun invoke() {
        BaseViewModel.navigateBack()
    }
}

/*
 * Back callback that calls navigateBack on the view model only if the state captured at
 * construction is not loading.
 */
package com.gallerex.sdk.presentation.selfie

import com.gallerex.sdk.presentation.common.BaseSdkViewState

internal class ShowIfNotReadyAction2(val uiState: BaseSdkViewState, val viewModel: SelfieViewModel) : () -> Unit {

    override fun invoke() {
        if (!uiState.isLoading) {
            viewModel.navigateBack()
        }
    }
}

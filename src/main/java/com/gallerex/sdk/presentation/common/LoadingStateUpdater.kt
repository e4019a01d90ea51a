/*
 * Collects white-label flags into the view model's UI state; because of updateUiState's defaults,
 * each flag also clears the loading state.
 */
package com.gallerex.sdk.presentation.common

class LoadingStateUpdater(private val viewModel: BaseViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isWhiteLabeled: Boolean) {
        BaseViewModel.updateUiState(
            viewModel,
            isWhiteLabeled = isWhiteLabeled
        )
    }
}

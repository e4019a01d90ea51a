/*
 * Navigates back through the view model only when the held state is not loading; otherwise does
 * nothing.
 */
package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.presentation.common.BaseSdkViewState

class ShowCaptureHelpIfNeeded(
    private val state: BaseSdkViewState,
    private val viewModel: DocumentViewModel
) {

    operator fun invoke() {
        if (!state.isLoading) {
            viewModel.navigateBack()
        }
    }
}

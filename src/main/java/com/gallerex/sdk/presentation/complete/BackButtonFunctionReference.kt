/*
 * Callback object that forwards a back-button press to the view model.
 */
package com.gallerex.sdk.presentation.complete

class BackButtonFunctionReference(
    private val viewModel: VerificationCompleteViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onBackButtonClick()
    }
}

/*
 * Turns a back-button click into a no-argument function that calls the view model.
 */
package com.gallerex.sdk.presentation.document

class BackButtonClickHandler(
    private val viewModel: DocumentViewModel2,
) : () -> Unit {
    override fun invoke() {
        viewModel.onBackButtonClick()
    }
}

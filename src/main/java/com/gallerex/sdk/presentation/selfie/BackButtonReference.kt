/*
 * Wraps the view model's back-button handler as a no-argument function value.
 */
package com.gallerex.sdk.presentation.selfie

class BackButtonReference(
    private val viewModel: SelfiePhotoQualityViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onBackButtonClick()
    }
}

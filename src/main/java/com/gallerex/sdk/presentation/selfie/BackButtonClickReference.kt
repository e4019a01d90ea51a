/*
 * Forwards a back-button tap to the capture view model's handler.
 */
package com.gallerex.sdk.presentation.selfie

internal class BackButtonClickReference(private val viewModel: SelfiePhotoCaptureViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onBackButtonClick()
    }
}

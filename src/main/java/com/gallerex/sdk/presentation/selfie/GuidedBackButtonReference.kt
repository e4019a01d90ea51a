/*
 * Wraps SelfieViewModel's back-button handler as a no-argument function value.
 */
package com.gallerex.sdk.presentation.selfie

class GuidedBackButtonReference(
    private val viewModel: SelfieViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onBackButtonClick()
    }
}

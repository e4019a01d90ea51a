/*
 * Click callback that forwards a back-button press to the consent view model's onBackButtonClick
 * handler.
 */
package com.gallerex.sdk.presentation.userconsent

internal class BackButtonClickReference(private val viewModel: UserConsentViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.onBackButtonClick()
    }
}

/*
 * Wraps the guidance view model's back-button handling as a plain no-argument callback.
 */
package com.gallerex.sdk.presentation.proofofaddress

internal class BackButtonClickHandler(
    private val receiver: ProofOfAddressDocumentGuidanceViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.onBackButtonClick()
    }
}

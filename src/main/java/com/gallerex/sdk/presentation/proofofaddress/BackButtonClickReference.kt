/*
 * Wraps the view model's back handler as a no-argument callback.
 */
package com.gallerex.sdk.presentation.proofofaddress

class BackButtonClickReference(private val receiver: ProofOfAddressViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onBackButtonClick()
    }
}

/*
 * Wraps the checker view model's navigateBack as a no-argument function value.
 */
package com.gallerex.sdk.presentation.document

class BackButtonClickReference2(private val receiver: DocumentCheckerViewModel) :
    () -> Unit {
    override fun invoke() {
        receiver.navigateBack()
    }
}

/*
 * Wraps GuidanceViewModel.onBackButtonClick as a no-argument callback, forwarding each call
 * unchanged.
 */
package com.gallerex.sdk.presentation.document

internal class BackButtonClickReference(private val guidanceViewModel: GuidanceViewModel) : () -> Unit {
    override fun invoke() {
        guidanceViewModel.onBackButtonClick()
    }
}

/*
 * Invoking it only calls navigateBack on the guidance view model. No view model state is reset
 * here.
 */
package com.gallerex.sdk.presentation.document

internal class ViewModelResetAction(
    private val viewModel: DocumentGuidanceViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.navigateBack()
    }
}

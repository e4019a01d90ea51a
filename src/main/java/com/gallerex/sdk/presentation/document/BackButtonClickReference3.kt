/*
 * Click handler that asks BaseViewModel to navigate back each time it is invoked.
 */
package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.presentation.common.BaseViewModel

class BackButtonClickReference3(
    viewModel: DocumentTypeSelectViewModel,
) : () -> Unit {
    override fun invoke() {
        BaseViewModel.navigateBack()
    }
}

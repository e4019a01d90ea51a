/*
 * Callback that navigates back through BaseViewModel's shared navigation when invoked.
 */
package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.presentation.common.BaseViewModel

internal class GuidanceCloseAction(documentViewModel: DocumentViewModel) : () -> Unit {
    override fun invoke() {
        BaseViewModel.navigateBack()
    }
}

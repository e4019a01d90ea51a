/*
 * Shows the instructions, then suspends in a child scope until the delayed hide coroutine ends,
 * either after its delay or on cancellation.
 */
package com.gallerex.sdk.presentation.document

import kotlinx.coroutines.coroutineScope

internal class DocumentCaptureStartAction(
    private val viewModel: DocumentCheckerViewModel
) {
    suspend operator fun invoke() {
        viewModel.updateScreenState(
            showInstructions = true
        )
        coroutineScope { LaunchDelayedHideCoroutine(viewModel)(this) }
    }
}

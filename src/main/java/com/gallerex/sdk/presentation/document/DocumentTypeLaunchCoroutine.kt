/*
 * Starts checkDelayedScannerStop for the checker view model in the given scope and returns without
 * waiting for it.
 */
package com.gallerex.sdk.presentation.document

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DocumentTypeLaunchCoroutine(
    private val viewModel: DocumentCheckerViewModel
) {
    operator fun invoke(scope: CoroutineScope) {
        // The launched job is a child of scope, so cancelling the scope also cancels this job.
        scope.launch {
            checkDelayedScannerStop(viewModel)
        }
    }
}

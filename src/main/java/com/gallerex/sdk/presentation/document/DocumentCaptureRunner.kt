/*
 * Runs the document-type launch inside its own coroutine scope, so invoke suspends until the
 * launched checkDelayedScannerStop coroutine has completed.
 */
package com.gallerex.sdk.presentation.document

import kotlinx.coroutines.coroutineScope

internal class DocumentCaptureRunner(
    private val viewModel: DocumentCheckerViewModel
) {
    suspend operator fun invoke() {
        // coroutineScope returns only after its child jobs finish, and it rethrows if one of them
        // fails.
        coroutineScope {
            DocumentTypeLaunchCoroutine(viewModel)(this)
        }
    }
}

package com.gallerex.sdk.presentation.document

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class DelayedHideMessageCoroutine(
    private val viewModel: DocumentCheckerViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Hides the message after five seconds unless the scope was cancelled.
        delay(5000)
        // delay throws if the scope is cancelled while waiting; this check catches cancellation
        // that arrives just after it resumes.
        if (scope.isActive) {
            viewModel.updateScreenState(showInstructions = false)
        }
    }
}

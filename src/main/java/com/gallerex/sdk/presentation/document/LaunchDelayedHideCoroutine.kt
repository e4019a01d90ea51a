/*
 * Launches the message hide as a child of the given scope and returns without waiting out its
 * five-second delay.
 */
package com.gallerex.sdk.presentation.document

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchDelayedHideCoroutine(
    private val viewModel: DocumentCheckerViewModel
) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            // Passes the launched coroutine's own scope, so the hide's isActive check reflects
            // cancellation of this job.
            DelayedHideMessageCoroutine(viewModel)(this)
        }
    }
}

/*
 * Starts the delayed navigation step for the capture screen as a child coroutine of the caller's
 * scope.
 */
package com.gallerex.sdk.presentation.video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches NavigateAfterDelayCoroutine in the provided CoroutineScope.
 */
internal class SelfieCoroutineLauncher(private val viewModel: VideoFaceCaptureViewModel) {

    /**
     * Returns the Job; the caller's coroutineScope waits for it to finish.
     */
    fun run(scope: CoroutineScope) =
        scope.launch {
            NavigateAfterDelayCoroutine(viewModel)(this)
        }
}

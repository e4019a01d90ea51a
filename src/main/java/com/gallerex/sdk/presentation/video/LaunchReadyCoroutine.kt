/*
 * Starts the five-second ready timer as a new coroutine in the given scope and returns at once,
 * without waiting for it.
 */
package com.gallerex.sdk.presentation.video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchReadyCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: VideoFaceCaptureViewModel
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            DelayedReadyCoroutine(this, viewModel)()
        }
    }
}

/*
 * Launches DelayedStatusUpdate with the view model as a child of the given scope and returns
 * without waiting for it.
 */
package com.gallerex.sdk.presentation.video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StartCaptureCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: VideoFaceCaptureViewModel
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            DelayedStatusUpdate(viewModel)
        }
    }
}

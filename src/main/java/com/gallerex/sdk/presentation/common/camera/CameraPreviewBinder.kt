/*
 * Binds the camera to a PreviewView at most once, and only after the shared layout coordinates are
 * attached and the view reports a viewport.
 */
package com.gallerex.sdk.presentation.common.camera

import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

internal class CameraPreviewBinder(
    private val controller: CameraController,
    private val scope: CoroutineScope,
    private val owner: LifecycleOwner,
    private val started: MutableState<Boolean>,
    private val coordinates: MutableState<LayoutCoordinates?>,
) : (PreviewView) -> Unit {
    override fun invoke(previewView: PreviewView) {
        // If any check fails, nothing happens, so a later call can still bind.
        if (!started.value && coordinates.value != null && coordinates.value!!.isAttached && previewView.viewPort != null) {
            // The flag is set first, so later calls skip a second bind.
            started.value = true
            controller.bindCamera(previewView, scope, owner)
        }
    }
}

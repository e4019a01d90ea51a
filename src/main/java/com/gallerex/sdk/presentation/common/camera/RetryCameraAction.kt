package com.gallerex.sdk.presentation.common.camera

/**
 * Each invocation runs the controller's main action (run): a photo, or the next recording step.
 */
class RetryCameraAction(
    private val controller: CameraController,
) : (() -> Unit) {
    override fun invoke() {
        controller.run()
    }
}

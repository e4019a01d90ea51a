package com.gallerex.sdk.presentation.common.camera

/**
 * Each invocation calls restartCamera on the controller.
 */
class RetryCameraAction(
    private val controller: CameraController,
) : (() -> Unit) {
    override fun invoke() {
        controller.run()
    }
}

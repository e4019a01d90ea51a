package com.gallerex.sdk.presentation.common.camera

/**
 * Same effect as RetryCameraAction: each invocation runs the controller's main action (run).
 */
class CameraRestartAction(
    private val controller: CameraController,
) : (() -> Unit) {
    override fun invoke() {
        controller.run()
    }
}

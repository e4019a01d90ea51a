package com.gallerex.sdk.presentation.common.camera

/**
 * Same effect as RetryCameraAction: each invocation calls restartCamera on the controller.
 */
class CameraRestartAction(
    private val controller: CameraController,
) : (() -> Unit) {
    override fun invoke() {
        controller.run()
    }
}

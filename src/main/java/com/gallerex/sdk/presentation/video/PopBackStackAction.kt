/*
 * Callable action that pops the back stack of the navigator's nav host controller.
 */
package com.gallerex.sdk.presentation.video

class PopBackStackAction(
    private val navigator: VideoFaceCaptureViewModel
) : () -> Unit {
    override fun invoke() {
        navigator.requireNavHostController().popBackStack()
    }
}

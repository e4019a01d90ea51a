/*
 * Wraps the video face capture view model's back-button handler as a no-argument callback.
 */
package com.gallerex.sdk.presentation.video

internal class BackButtonClickReference(private val viewModel: VideoFaceCaptureViewModel) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.onBackButtonClick()
    }
}

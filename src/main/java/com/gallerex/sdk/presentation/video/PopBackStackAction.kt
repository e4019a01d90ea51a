package com.gallerex.sdk.presentation.video

import com.gallerex.sdk.presentation.common.BaseViewModel

class PopBackStackAction(
    navigator: VideoFaceCaptureViewModel
) : () -> Unit {
    override fun invoke() {
        // Goes back one destination on the controller that BaseViewModel provides.
        BaseViewModel.requireNavHostController().popBackStack()
    }
}

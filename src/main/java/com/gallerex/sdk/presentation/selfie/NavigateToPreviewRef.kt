/*
 * Click callback that opens the zoom screen in SELFIE preview mode, using the navigation
 * controller from the given SelfieViewModel.
 */
package com.gallerex.sdk.presentation.selfie

import com.gallerex.sdk.navigation.ImageQualityCheckerZoomRoute
import com.gallerex.sdk.navigation.PreviewType

internal class NavigateToPreviewRef(val receiver: SelfieViewModel) : () -> Unit {

    override fun invoke() {
        // The controller is fetched on each invoke, not when the object is built.
        ImageQualityCheckerZoomRoute.navigateToZoomScreen(
            navHostController = receiver.requireNavHostController(),
            previewType = PreviewType.SELFIE
        )
    }
}

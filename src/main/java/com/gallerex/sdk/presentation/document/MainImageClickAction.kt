/*
 * On a main image click, navigates the view model's nav host controller to the zoom screen with a
 * document preview type.
 */
package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.navigation.ImageQualityCheckerZoomRoute
import com.gallerex.sdk.navigation.PreviewType

internal class MainImageClickAction(private val viewModel: DocumentViewModel) {

    operator fun invoke() {
        ImageQualityCheckerZoomRoute.navigateToZoomScreen(
            navHostController = viewModel.requireNavHostController(),
            previewType = PreviewType.DOCUMENT
        )
    }
}

/*
 * A composable slot that renders CameraPreview from values captured at construction, so new flag
 * values need a new instance.
 */
package com.gallerex.sdk.presentation.common.camera

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerCallback
import com.gallerex.sdk.domain.usecase.common.UseCaseMarker

internal class ViewFinderContentLambda(
    private val modifier: Modifier,
    private val controller: CameraController,
    private val recognizer: RecognizerCallback,
    private val useCase: UseCaseMarker,
    private val scanning: Boolean,
    private val capturing: Boolean,
    private val flashOn: Boolean,
    private val previewing: Boolean,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // The controller is passed as scannerMediator and the recognizer callback as
        // imageAnalyzingResult, while the four Boolean flags keep their names and order.
        CameraPreview(
            modifier = modifier,
            scannerMediator = controller,
            imageAnalyzingResult = recognizer,
            useCase = useCase,
            scanning = scanning,
            capturing = capturing,
            flashOn = flashOn,
            previewing = previewing,
        )
    }
}

/*
 * A composable slot that shows ManualImageCaptureButton for a given controller, recognizer
 * callback and use case, with scanning and capturing fixed for each instance.
 */
package com.gallerex.sdk.presentation.common.camera

import androidx.compose.runtime.Composable
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerCallback
import com.gallerex.sdk.domain.usecase.common.UseCaseMarker

internal class ViewFinderRecomposeLambda(
    private val controller: CameraController,
    private val recognizer: RecognizerCallback,
    private val useCase: UseCaseMarker,
    private val scanning: Boolean,
    private val capturing: Boolean,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // The arguments are positional, so their order must match the callee's parameter list.
        ManualImageCaptureButton(
            controller,
            recognizer,
            useCase,
            scanning,
            capturing
        )
    }
}

/*
 * A composable slot that renders LiveCameraViewSection from a modifier, a title, a camera
 * controller, a recognizer callback, a use case, four Boolean flags and an action callback, all
 * fixed at construction.
 */
package com.gallerex.sdk.presentation.common.camera

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerCallback
import com.gallerex.sdk.domain.usecase.common.UseCaseMarker

internal class ViewFinderWithActionLambda(
    private val modifier: Modifier,
    private val title: String,
    private val controller: CameraController,
    private val recognizer: RecognizerCallback,
    private val useCase: UseCaseMarker,
    private val scanning: Boolean,
    private val capturing: Boolean,
    private val showOverlay: Boolean,
    private val showTorch: Boolean,
    private val onAction: () -> Unit,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // All ten arguments are positional, so reordering either the fields or the callee's
        // parameters can silently swap the four Booleans, which share a type.
        LiveCameraViewSection(
            modifier,
            title,
            controller,
            recognizer,
            useCase,
            scanning,
            capturing,
            showOverlay,
            showTorch,
            onAction
        )
    }
}

/*
 * Renders CameraGalleryDialog with three do-nothing function objects for its camera, gallery and
 * dismiss callbacks, so no tap has any effect.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.Composable

/**
 * Shows the CameraGalleryDialog with no-op callbacks.
 */
@Composable
private fun CameraGalleryDialogPreviewContent() {
    CameraGalleryDialog(
        onCameraClick = EmptyAction,
        onGalleryClick = NoOpAction,
        onDismiss = NoOpCallback
    )
}

package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

@Composable
internal fun CameraGalleryDialog(
    onCameraClick: () -> Unit,
    onGalleryClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // onDismiss is used both for the dialog's dismiss request, the cancel button and inside the
    // options content.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss, content = { CancelButtonLabel(this) }) },
        text = { CameraGalleryOptions(onCameraClick, onDismiss, onGalleryClick)() }
    )
}

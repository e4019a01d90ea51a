package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable

@Composable
internal fun CameraGalleryDialog(
    onCameraClick: () -> Unit,
    onGalleryClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // onDismiss is used both for the dialog's dismiss request and inside the options content. The
    // buttons and title come from shared singletons.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = QuestionnaireComponentSingletons.confirmButton,
        dismissButton = QuestionnaireComponentSingletons.dismissButton,
        title = QuestionnaireComponentSingletons.title,
        text = {
            CameraGalleryOptions(onCameraClick, onDismiss, onGalleryClick)
        }
    )
}

/*
 * TextButton that reports false to onDismiss when clicked. Its content is CancelButtonLabel, which
 * receives the button's row scope.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Dismiss button of the date picker.
 */
@Composable
internal fun DismissButtonContent(
    onDismiss: (Boolean) -> Unit
) {
    TextButton(
        onClick = { onDismiss(false) },
        content = { CancelButtonLabel(this) }
    )
}

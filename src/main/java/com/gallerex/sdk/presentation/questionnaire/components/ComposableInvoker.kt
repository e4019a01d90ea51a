/*
 * Composable that passes its six arguments unchanged to UploadDocumentBox and adds nothing of its
 * own.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun ComposableInvoker(
    modifier: Modifier,
    onClick: () -> Unit,
    label: String,
    onConfirm: () -> Unit,
    content: () -> Unit,
    enabled: Boolean
) {
    // The arguments are positional, so their order must match UploadDocumentBox's parameter order.
    UploadDocumentBox(
        modifier,
        onClick,
        label,
        onConfirm,
        content,
        enabled
    )
}

package com.gallerex.sdk.presentation.addresscapture

import androidx.compose.runtime.Composable

/**
 * Captures the field settings now and returns a composable, so the block renders only when the
 * caller invokes it.
 */
@Suppress("FunctionName")
private fun ManualEntryFieldsContent(
    label: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    isEnabled: Boolean,
    isError: Boolean,
    supportingText: String,
): @Composable () -> Unit = {
    AddressFieldBlock(
        label = label,
        placeholder = placeholder,
        onValueChange = onValueChange,
        isEnabled = isEnabled,
        isError = isError,
        supportingText = supportingText,
    )
}

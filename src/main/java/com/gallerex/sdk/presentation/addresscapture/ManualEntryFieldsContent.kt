/*
 * Returns a composable lambda that renders one AddressFieldBlock built from the given arguments.
 * Because the function is private, only this file can call it.
 */
package com.gallerex.sdk.presentation.addresscapture

import androidx.compose.runtime.Composable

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
        value = placeholder,
        label = label,
        onValueChange = onValueChange,
        isRequired = isEnabled,
        hasError = isError,
        hintText = supportingText,
    )
}

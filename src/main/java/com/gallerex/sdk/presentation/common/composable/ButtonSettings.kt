/*
 * Bundles a button's label, enabled and loading flags with its click handler.
 */
package com.gallerex.sdk.presentation.common.composable

data class ButtonSettings(
    val buttonText: String,
    val enabled: Boolean = true,
    val isLoadingButton: Boolean = false,
    val isLoading: Boolean = false,
    val onClick: () -> Unit,
)

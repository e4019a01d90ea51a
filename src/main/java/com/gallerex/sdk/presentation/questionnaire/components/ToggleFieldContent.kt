package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.Composable

/**
 * Stores its arguments so CountryCodeBottomSheet can be drawn later through
 * invoke().
 */
class ToggleFieldContent(
    val label: String,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val onValueChange: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        CountryCodeBottomSheet(label, enabled, onClick, onValueChange)
    }
}

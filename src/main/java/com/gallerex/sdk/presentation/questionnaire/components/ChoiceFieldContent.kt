package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.Composable
import java.util.EnumSet

/**
 * Stores every argument for CountryCodeSelector.CountryCodeContent so it can be passed around and
 * drawn later. invoke() forwards them in declaration order.
 */
class ChoiceFieldContent(
    val label: String,
    val onChange: (String) -> Unit,
    val enabled: Boolean,
    val readOnly: Boolean,
    val options: EnumSet<*>?,
    val placeholder: String,
    val onAction: (String) -> Unit,
    val expanded: Boolean,
    val state: ValidateAndShowSheetAction
) {
    @Composable
    operator fun invoke() {
        CountryCodeSelector.CountryCodeContent(
            label,
            onChange,
            enabled,
            readOnly,
            options,
            placeholder,
            onAction,
            expanded,
            state
        )
    }
}

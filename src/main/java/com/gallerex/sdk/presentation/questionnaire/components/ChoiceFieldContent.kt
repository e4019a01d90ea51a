package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.Composable
import com.gallerex.sdk.common.data.CountryWithCountryCode
import java.util.EnumSet

/**
 * Stores every argument for CountryCodeContent so it can be passed around and
 * drawn later. invoke() forwards them in declaration order.
 */
class ChoiceFieldContent(
    val label: String,
    val onChange: (String) -> Unit,
    val enabled: Boolean,
    val readOnly: Boolean,
    val options: EnumSet<CountryWithCountryCode>,
    val placeholder: String,
    val onAction: (String) -> Unit,
    val expanded: Boolean,
    val state: ValidateAndShowSheetAction
) {
    @Composable
    operator fun invoke() {
        CountryCodeContent(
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

/*
 * Bundles a phone number field's settings into a composable function object that forwards them to
 * PhoneNumberWithCountryCode.phoneNumberInput when invoked. Holding the values as fields lets the
 * same content be passed as a no-argument slot. Here value is the third argument, passed by
 * position, and enabled and required map to isEnabled and isRequired.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifiedComponentLambda(
    private val modifier: Modifier,
    private val label: String,
    private val value: String,
    private val placeholder: String,
    private val errorText: String,
    private val enabled: Boolean,
    private val required: Boolean,
    private val onChange: (String) -> Unit,
    private val onSelected: (CountryDialCode) -> Unit,
) : @Composable
() -> Unit {
    @Composable
    override fun invoke() {
        PhoneNumberWithCountryCode.phoneNumberInput(
            modifier = modifier,
            label = label,
            value,
            onChange = onChange,
            placeholder = placeholder,
            errorText = errorText,
            isEnabled = enabled,
            isRequired = required,
            onSelected = onSelected,
        )
    }
}

/*
 * Provides building blocks for the manual address form. AddressFieldBlock stacks a label, a
 * single-line outlined text field and an optional error line, and labelOrDefault chooses the label
 * text. The text field only shows value and reports edits through onValueChange, so the caller
 * must store each edit, as UpdatePostalCodeReference does, or typing is lost.
 */
package com.gallerex.sdk.presentation.addresscapture

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.SmallBodyText
import com.gallerex.sdk.presentation.common.composable.SpacerVertical8Dp
import com.gallerex.sdk.presentation.questionnaire.components.HeaderLabel
import com.gallerex.sdk.presentation.theme.themeColors
import com.gallerex.sdk.utils.valueOrDefault

/**
 * One field of the manual address form: its label, the text field and, while it has an error,
 * the required-field message.
 */
@Composable
internal fun AddressFieldBlock(
    value: String,
    label: String,
    onValueChange: (String) -> Unit,
    isRequired: Boolean,
    hasError: Boolean,
    hintText: String,
) {
    Column(Modifier.fillMaxWidth()) {
        // hintText is used twice: for the label's tooltip text, with hasTooltip false, and for the
        // field's placeholder.
        HeaderLabel(text = label, tooltipText = hintText, isRequired = isRequired, hasTooltip = false, placeBetween = false)
        // singleLine makes long text scroll sideways instead of wrapping, and isError turns the
        // outline to the error colour.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(hintText) },
            isError = hasError,
            singleLine = true
        )
        // The message is always the generic mandatory-field string, whatever set hasError.
        // isRequired does not change it.
        if (hasError) {
            SmallBodyText(text = stringResource(R.string.cc_questionnaire_error_common_mandatory), color = MaterialTheme.themeColors.error)
        }
        // The 8 dp spacer sits inside the column, so every block keeps the same gap below it, with
        // or without the error line.
        SpacerVertical8Dp()
    }
}

/**
 * The label the backend gives, or the default string when it gives none.
 */
@Composable
internal fun labelOrDefault(label: String?, @StringRes defaultLabel: Int): String =
    valueOrDefault(label, stringResource(defaultLabel))

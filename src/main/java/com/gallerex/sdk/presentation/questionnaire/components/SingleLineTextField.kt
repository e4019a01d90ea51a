/*
 * Renders one questionnaire answer field: a header label, an outlined text input whose keyboard
 * setup depends on the question's component type, and an optional error line below. Each text
 * change goes straight to the caller's onValueChange, so the caller owns the value and must pass
 * it back in as text for the field to update. The Done key is handled by ClearFocusOnDoneAction,
 * built from the focus manager read at composition. Both the error border and the error line are
 * driven by the single isError flag.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gallerex.sdk.R
import com.gallerex.sdk.data.remote.model.response.ComponentType
import com.gallerex.sdk.data.remote.model.response.QuestionComponent
import com.gallerex.sdk.presentation.common.composable.SmallBodyText
import com.gallerex.sdk.presentation.common.utils.CCDesign
import com.gallerex.sdk.presentation.theme.themeColors

/** Content description of the phone-number input, by which the field can be found. */
const val SINGLE_LINE_TEXT_INPUT_TAG = "SingleLineTextInput"

/**
 * Draws a titled outlined text field. The keyboard type and IME action follow
 * componentDetails.componentType, and an error line appears under the field while isError is true.
 */
@Composable
internal fun singleLineTextField(
    modifier: Modifier = Modifier,
    title: String,
    text: String,
    hint: String?,
    componentDetails: QuestionComponent,
    isRequired: Boolean,
    isError: Boolean,
    errorMessage: String? = null,
    helperText: String? = null,
    singleLine: Boolean = true,
    onValueChange: (String) -> Unit
) {
    // Read here because a composition local can only be read inside a composable; the IME Done
    // handler below needs it later, outside composition.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // A null hint becomes empty text plus a false flag, so the label can tell a missing hint
        // from a given one; the last argument is always false here.
        HeaderLabel(
            modifier = Modifier.testTag("SingleLineTextField"),
            title,
            hint ?: "",
            isRequired,
            hint != null,
            false
        )

        // The clip uses the same shape as the outline, so the filled background stays inside the
        // rounded corners. The placeholder shows helperText, not hint, and draws nothing when
        // helperText is null.
        OutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { contentDescription = "SingleLineTextField" }
                .clip(CCDesign.shapes.medium),
            value = text,
            onValueChange = { onValueChange(it) },
            shape = CCDesign.shapes.medium,
            textStyle = LocalTextStyle.current.copy(
                fontSize = 18.sp,
            ),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = MaterialTheme.themeColors.surfaceContainer,
                focusedBorderColor = MaterialTheme.themeColors.onSurface,
                unfocusedBorderColor = MaterialTheme.themeColors.secondaryHint,
                disabledBorderColor = MaterialTheme.themeColors.secondaryHint,
                errorBorderColor = MaterialTheme.themeColors.errorBorder,
                cursorColor = MaterialTheme.themeColors.onSurface,
                textColor = MaterialTheme.themeColors.textColor
            ),
            enabled = singleLine,
            placeholder = {
                helperText?.let { hintText ->
                    Text( // placeholder
                        text = hintText,
                        style = MaterialTheme.typography.body1.copy(
                            color = MaterialTheme.themeColors.hintColor
                        )
                    )
                }
            },
            keyboardOptions = when (componentDetails.componentType) {
                // Phone numbers get a numeric keyboard. This branch and the next two show Next,
                // which keyboardActions gives no handler, so Compose's default Next handling
                // applies.
                ComponentType.PHONE_NUMBER -> {
                    KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    )
                }

                // Capitalization is switched off so that email addresses are not auto-capitalized
                // while they are typed.
                ComponentType.EMAIL -> {
                    KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next
                    )
                }

                ComponentType.SHORT_ANSWER, ComponentType.PARAGRAPH -> {
                    KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    )
                }

                else -> {
                    // Only this fallback branch shows Done, so only component types not listed
                    // above can reach the onDone handler from the keyboard.
                    KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    )
                }
            },
            keyboardActions = KeyboardActions(onDone = ClearFocusOnDoneAction(focusManager)),
            singleLine = true,
            isError = isError
        )
        // The error line appears only while isError is true, the same flag that switches the field
        // border to errorBorderColor.
        if (isError) {
            // A given errorMessage is used as is; otherwise the title, a space and the shared
            // mandatory-field string are joined, e.g. title "Email" gives "Email " followed by
            // that string.
            val errorText = errorMessage ?: (title + " " + stringResource(R.string.cc_questionnaire_error_common_mandatory))
            SmallBodyText(
                modifier = Modifier.padding(
                    vertical = 5.dp,
                    horizontal = 5.dp
                ),
                text = errorText,
                color = MaterialTheme.themeColors.errorText,
            )
        }
    }
}

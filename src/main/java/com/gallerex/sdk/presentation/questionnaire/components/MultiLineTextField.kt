/*
 * Renders a titled, multi-line outlined text input whose text is held locally and mirrored to the
 * caller. Every edit first updates the saved local state and then calls onValueChange. An error
 * message under the field appears only when the caller passes onError. The field's height is kept
 * between fixed bounds and its content scrolls inside them.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gallerex.sdk.R
import com.gallerex.sdk.data.remote.model.response.QuestionComponent
import com.gallerex.sdk.presentation.common.composable.SmallBodyText
import com.gallerex.sdk.presentation.common.utils.CCDesign
import com.gallerex.sdk.presentation.theme.ccColors

/**
 * onError drives both the field's error styling and the message below it. The composable does not
 * check the text itself, so the caller decides when input is missing.
 */
@Composable
internal fun MultiLineTextField(
    title: String,
    hint: String?,
    componentDetails: QuestionComponent,
    isRequired: Boolean,
    onError: Boolean,
    onValueChange: (String) -> Unit,
) {
    // Saved state survives recreation of the screen. The field always starts empty rather than
    // from any value the caller already has.
    val text = rememberSaveable { mutableStateOf("") }
    // Captured here so the Done keyboard action can clear focus from inside the lambda.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // A null hint is passed as empty text. The fifth argument is true only when a hint was
        // actually given.
        HeaderLabel(
            modifier = Modifier.semantics {
                contentDescription = "multiDocUploadLabel"
            },
            title,
            hint.orEmpty(),
            isRequired,
            hint != null,
            false,
        )

        // Height bounds come before verticalScroll, so the scroll viewport is capped. Content that
        // would need 300dp stays in a 150dp field and scrolls, while short content still takes at
        // least 120dp.
        OutlinedTextField(
            modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = 120.dp)
                .heightIn(max = 150.dp)
                .clip(CCDesign.shapes.medium)
                .verticalScroll(rememberScrollState())
                .padding(top = 5.dp)
                .semantics {
                    // Tags the input itself, distinct from the header tag, so tests or
                    // accessibility tools can tell the two apart.
                    contentDescription = "multiDocUploadField"
                }.clip(CCDesign.shapes.medium),
            value = text.value,
            onValueChange =
            remember(onValueChange, text) {
                { newValue: String ->
                    text.value = newValue
                    // Local state is written before the callback, so the field shows the new text
                    // even if the caller ignores it. The lambda is rebuilt only when the callback
                    // or state holder changes.
                    onValueChange(newValue)
                }
            },
            textStyle = LocalTextStyle.current.copy(fontSize = 18.sp),
            isError = onError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            keyboardActions =
            KeyboardActions(
                onDone = { focusManager.clearFocus() },
            ),
            singleLine = false,
            shape = CCDesign.shapes.medium,
            colors =
            TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = MaterialTheme.ccColors.fieldBackground,
                focusedBorderColor = MaterialTheme.ccColors.accent,
                unfocusedBorderColor = MaterialTheme.ccColors.border,
                disabledBorderColor = MaterialTheme.ccColors.border,
                errorBorderColor = MaterialTheme.ccColors.error,
                errorCursorColor = MaterialTheme.ccColors.error,
                cursorColor = MaterialTheme.ccColors.accent,
                textColor = MaterialTheme.ccColors.text,
            ),
        )

        // The message is the title followed by the shared mandatory-field string. A title
        // "Address" yields "Address " plus that resource text.
        if (onError) {
            SmallBodyText(
                modifier =
                Modifier
                    .padding(5.dp, 5.dp),
                text = "$title ${
                    stringResource(
                        R.string.cc_questionnaire_error_common_mandatory,
                    )
                }",
                color = MaterialTheme.ccColors.errorText,
            )
        }
    }
}

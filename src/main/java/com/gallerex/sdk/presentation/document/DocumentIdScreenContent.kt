package com.gallerex.sdk.presentation.document

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.data.remote.model.response.ComponentFormat
import com.gallerex.sdk.data.remote.model.response.ComponentType
import com.gallerex.sdk.data.remote.model.response.QuestionComponent
import com.gallerex.sdk.data.remote.model.response.QuestionItemComponentFormat
import com.gallerex.sdk.presentation.common.composable.CommonTitleText
import com.gallerex.sdk.presentation.common.composable.SpacerVertical16Dp
import com.gallerex.sdk.presentation.questionnaire.components.singleLineTextField

/**
 * Document ID entry form. The typed text is kept in the view model's textState, not in this class.
 */
internal class DocumentIdScreenContent(
    private val title: String,
    private val viewModel: DocumentGuidanceViewModel
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Fills the parent with 8dp padding on every side; children stack from the top,
        // start-aligned.
        Column(
            modifier = Modifier.fillMaxSize().padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            CommonTitleText(
                text = title,
                textAlign = TextAlign.Start
            )
            SpacerVertical16Dp()

            // The component carries only a MINCHAR format whose value is the string "5". isError
            // is always false here, and each edit goes through DocumentIdTextChangeHandler.
            singleLineTextField(
                label = "Document ID",
                value = viewModel.textState.value,
                placeholder = "Please enter your Document ID",
                component = QuestionComponent(
                    componentDataType = ComponentType.NONE,
                    componentValue = "",
                    componentFormat = QuestionItemComponentFormat(
                        componentFormatDataType = ComponentFormat.MINCHAR,
                        componentFormats = "5"
                    ),
                    componentOptions = null
                ),
                enabled = true,
                isError = false,
                onValueChange = DocumentIdTextChangeHandler(viewModel)
            )


        }
    }
}

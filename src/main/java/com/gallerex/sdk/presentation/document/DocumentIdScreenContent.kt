/*
 * Draws the document ID step as a padded column holding a title, a spacer and one required
 * single-line text field. The field shows the guidance view model's textState.
 * DocumentIdTextChangeHandler writes each edit back to textState, so what the field displays
 * follows that state and not a local copy.
 */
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

internal class DocumentIdScreenContent(
    private val title: String,
    private val viewModel: DocumentGuidanceViewModel
) {
    /**
     * Declared as a ColumnScope extension, so it can only be called inside a column's content
     * lambda, where it nests a further column.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // Fills all the space the parent allows, pads 8 dp on every side and stacks children from
        // the top-start corner.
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

            // The format rule is MINCHAR with validation "5". isError is fixed to false, so this
            // screen never switches the field into an error state itself.
            singleLineTextField(
                title = "Document ID",
                text = viewModel.textState.value,
                hint = "Please enter your Document ID",
                componentDetails = QuestionComponent(
                    componentType = ComponentType.NONE,
                    placeholder = "",
                    format = QuestionItemComponentFormat(
                        type = ComponentFormat.MINCHAR,
                        validation = "5"
                    ),
                    options = null
                ),
                isRequired = true,
                isError = false,
                onValueChange = DocumentIdTextChangeHandler(viewModel)
            )


        }
    }
}

package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.gallerex.sdk.data.remote.model.response.QuestionOptionsItem

/**
 * Sheet body that passes the options, current selection and callbacks unchanged to
 * ItemsList. It keeps no state of its own.
 */
class QuestionOptionsContent(
    private val modifier: Modifier,
    private val items: ArrayList<QuestionOptionsItem>,
    private val selectedValues: List<String>,
    private val singleSelect: Boolean,
    private val onSelectionChanged: (List<String>) -> Unit,
    private val onDone: ConfirmSelectionLambda,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ItemsList(
            modifier = modifier,
            items = items,
            selectedValues = selectedValues,
            singleSelect = singleSelect,
            onSelectionChanged = onSelectionChanged,
            onDone = onDone,
        )
    }
}

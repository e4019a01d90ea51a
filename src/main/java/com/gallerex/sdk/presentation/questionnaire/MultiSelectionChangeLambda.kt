/*
 * Reports a multi-choice answer to onAnswerChanged as one string. The selected values are joined
 * by commas in the set's iteration order, so {"a", "b"} becomes "a,b".
 */
package com.gallerex.sdk.presentation.questionnaire

import com.gallerex.sdk.data.remote.model.response.QuestionItem
import com.gallerex.sdk.presentation.questionnaire.viewmodel.QuestionnaireViewModel2

class MultiSelectionChangeLambda(
    private val viewModel: QuestionnaireViewModel2,
    private val item: QuestionItem,
    private val sectionId: String
) : (Set<String>) -> Unit {
    override fun invoke(selectedValues: Set<String>) {
        viewModel.onAnswerChanged(
            newAnswer = selectedValues.joinToString(","),
            item,
            sectionId
        )
    }
}

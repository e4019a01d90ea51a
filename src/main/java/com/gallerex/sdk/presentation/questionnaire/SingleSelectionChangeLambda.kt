/*
 * Forwards a chosen option to onAnswerChanged only when the question map given at construction is
 * non-null; otherwise every selection is dropped without any call.
 */
package com.gallerex.sdk.presentation.questionnaire

import com.gallerex.sdk.data.remote.model.response.QuestionItem
import com.gallerex.sdk.presentation.questionnaire.viewmodel.QuestionnaireViewModel2

class SingleSelectionChangeLambda(
    private val question: Map<*, *>?,
    private val viewModel: QuestionnaireViewModel2,
    private val item: QuestionItem,
    private val sectionId: String
) : (String) -> Unit {
    override fun invoke(selectedValue: String) {
        if (question != null) viewModel.onAnswerChanged(
            newAnswer = selectedValue,
            item,
            sectionId
        )
    }
}

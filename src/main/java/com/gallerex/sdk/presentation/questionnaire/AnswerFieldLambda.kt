/*
 * Serves as a (String) -> Unit callback that passes every new value straight to onAnswerChanged,
 * paired with the QuestionItem and section id it was constructed with.
 */
package com.gallerex.sdk.presentation.questionnaire

import com.gallerex.sdk.data.remote.model.response.QuestionItem
import com.gallerex.sdk.presentation.questionnaire.viewmodel.QuestionnaireViewModel2

class AnswerFieldLambda(
    private val viewModel: QuestionnaireViewModel2,
    private val item: QuestionItem,
    private val sectionId: String
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        viewModel.onAnswerChanged(
            newAnswer = newValue,
            item,
            sectionId
        )
    }
}

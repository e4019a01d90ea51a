/*
 * Multi-select callback that flattens the chosen values into one string and passes it to
 * updateAnswer with the question, its field and its list position.
 */
package com.gallerex.sdk.presentation.customerinfo

import com.gallerex.sdk.data.remote.model.response.QuestionItem
import com.gallerex.sdk.data.remote.model.response.Questionnaire
import com.gallerex.sdk.presentation.customerinfo.viewmodel.CustomerInfoViewModel

class MultipleChoiceHandler(
    private val viewModel: CustomerInfoViewModel,
    private val question: QuestionItem,
    private val response: Questionnaire
) : (Set<String>) -> Unit {
    override fun invoke(selectedMultipleValues: Set<String>) {
        // Joined with a bare comma in the set's iteration order, so {"a","b"} becomes "a,b" and an
        // empty set becomes "".
        val selectedValues = selectedMultipleValues.joinToString(",")
        viewModel.updateAnswer(
            selectedValues,
            question,
            question.persistenceRule!!.field,
            response.questions!!.indexOf(question)
        )
    }
}

/*
 * Date picker callback that stores the selected date under the question's field and records a
 * validity flag from the shared date format validator.
 */
package com.gallerex.sdk.presentation.customerinfo

import com.gallerex.sdk.data.remote.model.response.QuestionItem
import com.gallerex.sdk.data.remote.model.response.Questionnaire
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.presentation.customerinfo.viewmodel.CustomerInfoViewModel

class DateSelectedHandler(
    private val viewModel: CustomerInfoViewModel,
    private val question: QuestionItem,
    private val response: Questionnaire
) : (String) -> Unit {
    override fun invoke(selectedDate: String) {
        // Falls back to questionId when there is no persistence rule; indexOf gives -1 if the
        // question is not in the list.
        val field = question.persistenceRule?.field ?: question.questionId
        val fieldIndex = response.questions!!.indexOf(question)
        viewModel.setAnswer(field, selectedDate)
        // The flag is the inverse of validate's result, so a date that validates sends false.
        viewModel.setValidity(
            field,
            !UseCaseLocator.globalUseCases.value.dateFormatValidator.validate(selectedDate),
            fieldIndex
        )
    }
}

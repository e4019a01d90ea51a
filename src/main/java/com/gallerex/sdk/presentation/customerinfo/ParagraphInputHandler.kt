/*
 * Paragraph input callback that sends each edit, unchanged, to the view model's updateAnswer
 * together with the question, its persistence field and its index.
 */
package com.gallerex.sdk.presentation.customerinfo

import com.gallerex.sdk.data.remote.model.response.QuestionItem
import com.gallerex.sdk.data.remote.model.response.Questionnaire
import com.gallerex.sdk.presentation.customerinfo.viewmodel.CustomerInfoViewModel

class ParagraphInputHandler(
    private val viewModel: CustomerInfoViewModel,
    private val question: QuestionItem,
    private val response: Questionnaire
) : (String) -> Unit {
    override fun invoke(userInputParagraph: String) {
        // Throws if the question has no persistence rule or the questionnaire has no question
        // list; an absent question gives index -1.
        viewModel.updateAnswer(
            userInputParagraph,
            question,
            question.persistenceRule!!.field,
            response.questions!!.indexOf(question)
        )
    }
}

/*
 * Phone number callback that passes the raw typed text to updateAnswer without formatting it,
 * along with the question, its field and its position.
 */
package com.gallerex.sdk.presentation.customerinfo

import com.gallerex.sdk.data.remote.model.response.QuestionItem
import com.gallerex.sdk.data.remote.model.response.Questionnaire
import com.gallerex.sdk.presentation.customerinfo.viewmodel.CustomerInfoViewModel

class PhoneNumberInputHandler(
    private val viewModel: CustomerInfoViewModel,
    private val question: QuestionItem,
    private val response: Questionnaire
) : (String) -> Unit {
    override fun invoke(userInputPhoneNumber: String) {
        // Requires a persistence rule and a non-null question list, or it throws; the position is
        // -1 when the question isn't listed.
        viewModel.updateAnswer(
            userInputPhoneNumber,
            question,
            question.persistenceRule!!.field,
            response.questions!!.indexOf(question)
        )
    }
}

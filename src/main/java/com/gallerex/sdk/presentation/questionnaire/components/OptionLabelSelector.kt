/*
 * Maps a question option to its label, so it can serve directly as a string transform such as a
 * joinToString transform.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import com.gallerex.sdk.data.remote.model.response.QuestionOptionsItem

object OptionLabelSelector: (QuestionOptionsItem) -> String {

    override fun invoke(item: QuestionOptionsItem): String {
        return item.label
    }
}

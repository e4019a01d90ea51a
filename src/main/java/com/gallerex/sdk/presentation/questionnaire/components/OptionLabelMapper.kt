package com.gallerex.sdk.presentation.questionnaire.components

import com.gallerex.sdk.data.remote.model.response.QuestionOptionsItem

/**
 * A function object that maps a [QuestionOptionsItem] to its label.
 */
object OptionLabelMapper {
    /**
     * The function implementation that retrieves the `label` property from the item.
     */
    val INSTANCE: (QuestionOptionsItem) -> String = { it.label }
}

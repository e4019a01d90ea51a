/*
 * A question's format rule, with the optional value that the rule checks answers against.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable(with = QuestionItemComponentFormatSerializer::class)
data class QuestionItemComponentFormat(
    val type: ComponentFormat,
    val validation: String?
)

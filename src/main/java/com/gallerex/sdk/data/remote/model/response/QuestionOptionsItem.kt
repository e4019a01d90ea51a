package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * One choice of a question: the value sent back and the label shown.
 */
@Serializable(with = QuestionOptionsItemSerializer::class)
data class QuestionOptionsItem(
    val value: String,
    val label: String
)

/*
 * A questionnaire as serialized: its title and questions, plus a nullable id, description and
 * section count.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Questionnaire(
    val questionnaireId: String?,
    val title: String,
    val description: String?,
    val numberOfSections: Int?,
    val questions: List<QuestionItem>
)

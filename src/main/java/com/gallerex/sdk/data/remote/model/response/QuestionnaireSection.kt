/*
 * Serializable questionnaire section holding its questions, a separately stored question count
 * that is not checked against them, and a nullable constraint.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class QuestionnaireSection(
    val sectionId: String,
    val title: String,
    val description: String,
    val numberOfQuestions: Int,
    val questions: List<QuestionItem>,
    val constraint: Constraint?,
)

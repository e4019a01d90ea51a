/*
 * Serializable question definition combining a component, a required flag, an optional constraint
 * and error text, and a persistence rule.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * JvmOverloads adds a Java constructor without errorString, which then defaults to null.
 */
@Serializable
data class QuestionItem @JvmOverloads constructor(
    val questionId: String,
    val title: String,
    val description: String?,
    val component: QuestionComponent,
    val required: Boolean,
    val constraint: Constraint?,
    val errorString: String? = null,
    val persistenceRule: PersistenceRule
)

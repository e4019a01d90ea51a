/*
 * Response model for a questionnaire: its id, title, description, section count and sections.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class QuestionnaireResponseModel(
    val questionnaireId: String,
    val title: String,
    val description: String,
    val numberOfSections: Int,
    val sections: List<QuestionnaireSection>,
) {
    /**
     * Builds a response with fixed text and a count of 4, whatever the size of sections.
     */
    constructor(sections: List<QuestionnaireSection>) : this(
        "12345",
        "Source of Wealth and Funds Questionnaire",
        "As required by the relevant laws and regulations on KYC, Acme must collect additional information from the users to understand and establish their source of wealth and funds.",
        4,
        sections
    )
}

/*
 * Serializable navigation step pairing a questionnaire stage with an optional response model.
 */
package com.gallerex.sdk.navigation

import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.data.remote.model.response.QuestionnaireResponseModel
import kotlinx.serialization.Serializable

@Serializable
internal data class QuestionnaireNavigationData(
    val questionnaire: Stage.CustomStage.Questionnaire,
    val questionnaireResponse: QuestionnaireResponseModel?
) : NavStep() {
    /**
     * Lets callers navigate with only the stage, leaving the response null.
     */
    constructor(questionnaire: Stage.CustomStage.Questionnaire) : this(questionnaire, null)
}

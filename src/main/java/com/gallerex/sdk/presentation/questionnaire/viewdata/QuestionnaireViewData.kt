/*
 * Holds the nullable questionnaire response model carried as UI state data.
 */
package com.gallerex.sdk.presentation.questionnaire.viewdata

import com.gallerex.sdk.data.remote.model.response.QuestionnaireResponseModel

internal data class QuestionnaireViewData(
    val questionnaireData: QuestionnaireResponseModel?
)

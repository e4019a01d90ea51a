/*
 * Forwards a questionnaire response and the page index State unchanged to QuestionnaireTopArea,
 * returning its result.
 */
package com.gallerex.sdk.presentation.questionnaire

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.gallerex.sdk.data.remote.model.response.QuestionnaireResponseModel

@Composable
fun QuestionnaireStateComposable(
    questionnaireState: QuestionnaireResponseModel,
    pageIndex: State<Int>,
) = QuestionnaireTopArea(questionnaireState, pageIndex)

/*
 * Reads the shared view state's data as QuestionnaireViewData and shows the questionnaire's title
 * and description in QuestionnaireGuidanceTopArea. When the data or its questionnaire is null,
 * both values reach the top area as null, and non-null data of another type fails the cast.
 */
package com.gallerex.sdk.presentation.questionnaire

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.common.BaseSdkViewState
import com.gallerex.sdk.presentation.questionnaire.viewdata.QuestionnaireViewData

internal class GuidanceTextContent(
    private val stateHolder: BaseSdkViewState
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        val data = stateHolder.data as QuestionnaireViewData?
        val questionnaire = data?.questionnaireData
        QuestionnaireGuidanceTopArea(
            title = questionnaire?.title,
            subtitle = questionnaire?.description
        )
    }
}

/*
 * Reads the shared view state's data as QuestionnaireViewData and passes its questionnaire's
 * sections to QuestionnaireSectionsItem. A null data, questionnaire or section list falls back to
 * an empty list, so the renderer never receives null.
 */
package com.gallerex.sdk.presentation.questionnaire

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.common.BaseSdkViewState
import com.gallerex.sdk.presentation.questionnaire.viewdata.QuestionnaireViewData

internal class QuestionnaireOptionsContent(
    private val stateHolder: BaseSdkViewState
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        val data = stateHolder.data as QuestionnaireViewData?
        val sections = data?.questionnaireData?.sections ?: emptyList()
        QuestionnaireSectionsItem(sections = sections)
    }
}

/*
 * Holds a fixed list of questionnaire sections and, when invoked during composition, passes it
 * unchanged to QuestionnaireSectionsItem.
 */
package com.gallerex.sdk.presentation.questionnaire

import androidx.compose.runtime.Composable
import com.gallerex.sdk.data.remote.model.response.QuestionnaireSection

internal class QuestionnaireListRecomposer(
    private val items: List<QuestionnaireSection>
) {
    @Composable
    operator fun invoke() {
        QuestionnaireSectionsItem(sections = items)
    }
}

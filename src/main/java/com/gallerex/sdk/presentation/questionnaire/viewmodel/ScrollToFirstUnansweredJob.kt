/*
 * Returns a suspend block that, when launched, reads the store's current UI state and page index
 * and scrolls the list to the matching question's position.
 */
package com.gallerex.sdk.presentation.questionnaire.viewmodel

import androidx.compose.foundation.lazy.LazyListState

import com.gallerex.sdk.presentation.questionnaire.viewdata.QuestionnaireViewData

import kotlinx.coroutines.CoroutineScope

// On the current section, scrolls to the first visible question that is flagged with an error.
internal fun scrollToFirstUnanswered(
    store: QuestionnaireViewModel2,
    scrollState: LazyListState
): suspend CoroutineScope.() -> Unit = {
    val viewData = store.uiStateHolder.value.data as QuestionnaireViewData?
    viewData?.questionnaireData?.sections?.getOrNull(store.pageIndex.value)?.let { section ->
        val index = section.questions.indexOfFirst { question ->
            val questionId = "${section.sectionId}.${question.questionId}"
            // Keys join section and question IDs, e.g. section "s1" and question "q2" give
            // "s1.q2"; both maps must hold true, and an absent key fails the match.
            QuestionnaireViewModel2.getQuestionVisibilityFlow(store).value[questionId] == true &&
                QuestionnaireViewModel2.getVisibilityFlow(store).value[questionId] == true
        }
        // indexOfFirst gives -1 when nothing matches, so the scroll position stays as it is.
        if (index != -1) {
            scrollState.scrollToItem(index)
        }
    }
}

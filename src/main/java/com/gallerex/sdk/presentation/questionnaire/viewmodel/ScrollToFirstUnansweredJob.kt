package com.gallerex.sdk.presentation.questionnaire.viewmodel

import androidx.compose.foundation.lazy.LazyListState

import com.gallerex.sdk.presentation.questionnaire.viewdata.QuestionnaireViewData

import kotlinx.coroutines.CoroutineScope

// For every section, scrolls to the first question whose key is marked true in both visibility maps.
internal fun scrollToFirstUnanswered(
    store: QuestionnaireStore,
    scrollState: LazyListState
): suspend CoroutineScope.() -> Unit = {
    val viewData = store.uiState.value.data as QuestionnaireViewData?
    viewData?.questionnaireData?.sections?.forEach { section ->
        val index = section.questions.indexOfFirst { question ->
            val questionId = "${section.sectionKey}.${question.component}"
            // A key missing from either map counts as not visible, so such questions are never
            // scroll targets.
            store.questionVisibilityFlow.value[questionId] == true &&
                store.visibilityFlow.value[questionId] == true
        }
        // indexOfFirst returns -1 when nothing matches; scrolling is skipped then.
        if (index != -1) {
            scrollState.scrollToItem(index)
        }
    }
}

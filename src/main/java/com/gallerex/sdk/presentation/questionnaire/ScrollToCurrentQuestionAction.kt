/*
 * Click action that submits the questionnaire through the view model, then, in the view model's
 * scope, scrolls the current page's list to its first unanswered question.
 */
package com.gallerex.sdk.presentation.questionnaire

import android.app.Activity
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.presentation.questionnaire.viewmodel.QuestionnaireViewModel2
import com.gallerex.sdk.presentation.questionnaire.viewmodel.scrollToFirstUnanswered
import kotlinx.coroutines.launch

class ScrollToCurrentQuestionAction(private val viewModel:QuestionnaireViewModel2,private val activity: Activity,private val listStates:ArrayList<LazyListState>):()->Unit {
    override fun invoke() {
        viewModel.submitQuestionnaire(activity)
        // The list state is chosen from pageIndex at click time, so listStates needs an entry for
        // every page index or this throws.
        viewModel.viewModelScope.launch(
            block = scrollToFirstUnanswered(
                store = viewModel,
                scrollState = listStates[viewModel.pageIndex.value]
            )
        )
    }
}

/*
 * Builds the questionnaire header from the screen's view state and the view model's current page
 * index, and passes both to QuestionnaireTopArea.
 */
package com.gallerex.sdk.presentation.questionnaire

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.gallerex.sdk.presentation.common.BaseSdkViewState
import com.gallerex.sdk.presentation.questionnaire.viewdata.QuestionnaireViewData
import com.gallerex.sdk.presentation.questionnaire.viewmodel.QuestionnaireViewModel2

@Composable
fun ColumnScope.QuestionnaireHeaderContent(
    topBarState: BaseSdkViewState,
    viewModel: QuestionnaireViewModel2,
) {
    // The cast accepts a QuestionnaireViewData or null; null data gives a null section, while data
    // of any other type throws ClassCastException.
    val questionnaireState = (topBarState.data as QuestionnaireViewData?)?.questionnaireData
    // collectAsState recomposes this header whenever pageIndex emits a new page index.
    val pageIndex = viewModel.pageIndex.collectAsState()
    QuestionnaireTopArea(
        section = questionnaireState,
        pageState = pageIndex,
    )
}

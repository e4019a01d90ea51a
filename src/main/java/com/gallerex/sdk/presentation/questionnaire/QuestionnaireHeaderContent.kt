package com.gallerex.sdk.presentation.questionnaire

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.gallerex.sdk.presentation.common.BaseSdkViewState
import com.gallerex.sdk.presentation.questionnaire.viewdata.QuestionnaireViewData
import com.gallerex.sdk.presentation.questionnaire.viewmodel.QuestionnaireViewModel2

@Composable
fun ColumnScope.QuestionnaireHeaderContent(
    topBarState: BaseSdkViewState<QuestionnaireViewData>,
    viewModel: QuestionnaireViewModel2,
) {
    // data may be null, so questionnaireState can be null and is passed on as is.
    val questionnaireState = topBarState.data?.questionnaireData
    // collectAsState recomposes this header whenever pageIndexRef emits a new page index.
    val pageIndex = viewModel.pageIndexRef.collectAsState()
    QuestionnaireViews.QuestionnaireTopArea(
        questionnaireState = questionnaireState,
        pageIndex = pageIndex,
    )
}

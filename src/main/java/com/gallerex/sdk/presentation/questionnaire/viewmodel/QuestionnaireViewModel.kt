/*
 * Sets the UI state once, during construction, to not loading with questionnaire data from
 * QuestionnaireDummyData, so observers see content at once without a loading phase.
 */
package com.gallerex.sdk.presentation.questionnaire.viewmodel

import androidx.lifecycle.SavedStateHandle

import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.questionnaire.dummydata.QuestionnaireDummyData
import com.gallerex.sdk.presentation.questionnaire.viewdata.QuestionnaireViewData

class QuestionnaireViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {
    init {
        updateUiState(
            isLoading = false,
            data = QuestionnaireViewData(
                QuestionnaireDummyData.questionnaire
            ),
        )
    }
}

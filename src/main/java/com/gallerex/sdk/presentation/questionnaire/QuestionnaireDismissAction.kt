/*
 * A no-argument callable that asks BaseViewModel's companion to navigate back each time it is
 * invoked.
 */
package com.gallerex.sdk.presentation.questionnaire

import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.questionnaire.viewmodel.QuestionnaireViewModel

internal class QuestionnaireDismissAction(
    viewModel: QuestionnaireViewModel
) : Function0<Unit> {
    override fun invoke() {
        BaseViewModel.Companion.navigateBack()
    }
}

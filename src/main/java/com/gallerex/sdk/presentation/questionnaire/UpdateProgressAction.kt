/*
 * Back action for the questionnaire: with a previous page it moves pageIndex and progress to the
 * nearest earlier visible page, otherwise it leaves through navigateBack.
 */
package com.gallerex.sdk.presentation.questionnaire

import com.gallerex.sdk.presentation.common.BaseViewModel.Companion.navigateBack
import com.gallerex.sdk.presentation.questionnaire.viewmodel.QuestionnaireViewModel2

internal class UpdateProgressAction(private val viewModel:QuestionnaireViewModel2):()->Unit{
    override fun invoke() {
        if (viewModel.hasPreviousPage()) {
            // E.g. visibility [true, false, true, false] at page 3 gives index 2; if no earlier
            // page is visible, nothing changes.
            val lastVisibleCurrentIdx = viewModel._visibleItems.value.withIndex()
                .filter { it.value }
                .findLast { it.index < viewModel.pageIndex.value }
                ?.index
            lastVisibleCurrentIdx?.let { idx ->
                viewModel.progress.value = idx.toFloat()
                viewModel.pageIndex.value = idx
            }
        } else {
            navigateBack()
        }
    }
}

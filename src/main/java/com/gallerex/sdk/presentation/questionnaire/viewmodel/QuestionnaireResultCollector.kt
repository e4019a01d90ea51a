package com.gallerex.sdk.presentation.questionnaire.viewmodel

import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.presentation.common.CommonError
import com.gallerex.sdk.presentation.common.NetworkError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Feeds one upload's results into the questionnaire view model: loading and failure only update
 * the screen state; success also stores the returned value as the answer under [key]. A network
 * failure is shown as a connectivity error the user can retry.
 */
internal class QuestionnaireResultCollector(
    private val viewModel: QuestionnaireViewModel2,
    private val key: String?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is LoadingState -> viewModel.updateUiState(isLoading = true)
            is ResourceSuccess<*> -> {
                viewModel.updateUiState(isLoading = false)
                viewModel.updateAnswer(key.orEmpty(), value.data as String)
            }
            is ErrorResult -> viewModel.updateUiState(
                isLoading = false,
                error = if (value.error is NetworkError) {
                    CommonError(GalleRexErrorCode.Connectivity, errorMessage = "No internet connection, please try again")
                } else value.error
            )
        }
    }
}

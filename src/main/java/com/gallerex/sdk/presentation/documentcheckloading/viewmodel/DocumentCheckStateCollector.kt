/*
 * Maps each emission of the stage flow to screen state. A loading emission turns progress on, and
 * a success turns it off and navigates to the returned stage. An error stops loading and either
 * keeps the screen with a connectivity message or sets the error and navigates back.
 */
package com.gallerex.sdk.presentation.documentcheckloading.viewmodel

import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.CommonHolder
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.navigation.StageNavigator
import com.gallerex.sdk.presentation.common.CommonError
import com.gallerex.sdk.presentation.common.NetworkError

import kotlinx.coroutines.flow.FlowCollector

internal class DocumentCheckStateCollector(private val viewModel: DocumentCheckLoadingViewModel) : FlowCollector<CommonHolder> {
    override suspend fun emit(value: CommonHolder) {
        when (value) {
            is LoadingState -> viewModel.updateUiState(isLoading = true)
            is ResourceSuccess<*> -> {
                viewModel.updateUiState(isLoading = false)
                // The payload is cast to Stage; another type throws here, inside the loader's
                // collect, and ends as an Unknown error.
                StageNavigator.navigateToStage(
                    viewModel.requireNavHostController(),
                    null,
                    lastStage = value.data as Stage
                )
            }
            is ErrorResult -> {
                // A network error keeps this screen and replaces the error with a fixed
                // connectivity message; every other error is shown as given and the screen is
                // left.
                if (value.error is NetworkError) {
                    viewModel.updateUiState(
                        isLoading = false,
                        error = CommonError(errorCode = GalleRexErrorCode.Connectivity, errorMessage = "No internet connection, please try again")
                    )
                } else {
                    viewModel.updateUiState(isLoading = false, error = value.error)
                    viewModel.navigateBack()
                }
            }
        }
    }
}

/*
 * Maps each value of the selfie photo upload flow onto SelfieViewModel. LoadingState raises the
 * loading flag. ResourceSuccess stores a LivePhoto stage result, logs FACE_CAPTURE_UPLOAD and
 * hands over to goOnAfterStage. ErrorResult clears loading and sets the error. Any other value
 * matches no branch and is ignored.
 */
package com.gallerex.sdk.presentation.selfie

import android.app.Activity
import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.common.data.Result
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.navigation.SelfiePhotoStageNavigationData
import com.gallerex.sdk.navigation.getRawNavData
import com.gallerex.sdk.presentation.common.CommonError
import com.gallerex.sdk.presentation.common.NetworkError
import com.gallerex.sdk.presentation.common.goOnAfterStage
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the result of the live photo upload. On success it records the result and moves to the
 * session's next step, the next stage, or the activity. On failure it shows an error.
 */
class SelfieStageCollector(private val viewModel: SelfieViewModel, private val activity: Activity) : FlowCollector<Any?> {
    /**
     * The flow calls this once per emitted value, in emission order; nothing is returned, and
     * every effect goes through the view model or the use case locator.
     */
    override suspend fun emit(value: Any?) {
        when (value) {
            is LoadingState -> viewModel.updateUiState(isLoading = true)
            is ResourceSuccess<*> -> {
                // value.data must be a non-null String. Otherwise the cast throws, and then no
                // analytics event is sent and no navigation happens.
                UseCaseLocator.selfiePhotoStageUseCases.value.updateResult(Result.StageResult.LivePhoto(value.data as String))
                viewModel.trackAnalyticsEvent(AnalyticsEvent2.FACE_CAPTURE_UPLOAD)
                // The stage is read from the SelfiePhotoStageNavigationData saved in the view
                // model's state.
                val stage = viewModel.savedState.getRawNavData<SelfiePhotoStageNavigationData>().selfiePhoto
                // Called last, after the result is stored and the upload event is tracked, with
                // the LivePhotoId document-id type.
                viewModel.goOnAfterStage<Result.StageResult.LivePhoto>(stage, Result.DocumentIdType.LivePhotoId, activity)
            }
            is ErrorResult -> viewModel.updateUiState(
                isLoading = false,
                error = if (value.error is NetworkError) {
                    // Only a NetworkError is swapped for this Connectivity error with a fixed
                    // English message; any other error reaches the UI as it came.
                    CommonError(GalleRexErrorCode.Connectivity, errorMessage = "No internet connection, please try again")
                } else value.error
            )
        }
    }
}

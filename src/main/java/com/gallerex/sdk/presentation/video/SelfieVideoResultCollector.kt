/*
 * Maps each value of the selfie video upload flow onto SelfieVideoViewModel, in the same three
 * branches as the photo collector. LoadingState sets loading. ResourceSuccess stores a LiveVideo
 * result, logs VIDEO_FACE_CAPTURE_UPLOAD and calls goOnAfterStage. ErrorResult clears loading and
 * sets the error. Other values are ignored.
 */
package com.gallerex.sdk.presentation.video

import android.app.Activity
import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.common.data.Result
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.navigation.SelfieVideoStageNavigationData
import com.gallerex.sdk.navigation.getRawNavData
import com.gallerex.sdk.presentation.common.CommonError
import com.gallerex.sdk.presentation.common.NetworkError
import com.gallerex.sdk.presentation.common.goOnAfterStage
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the result of the selfie video upload. On success it records the result and moves to the
 * session's next step, the next stage, or the activity. On failure it shows an error.
 */
internal class SelfieVideoResultCollector(private val viewModel: SelfieVideoViewModel, private val activity: Activity) : FlowCollector<Any?> {
    /**
     * Called once per emitted value, in emission order.
     */
    override suspend fun emit(value: Any?) {
        when (value) {
            is LoadingState -> viewModel.updateUiState(isLoading = true)
            is ResourceSuccess<*> -> {
                // The stored id is the session's videoChallengeVideoId, not the success value's
                // data, which is not read. When session is null no result is stored, yet the
                // analytics event and navigation below still run.
                viewModel.session?.let { UseCaseLocator.selfieVideoStageUseCases.value.updateResult(Result.StageResult.LiveVideo(it.videoChallengeVideoId)) }
                viewModel.trackAnalyticsEvent(AnalyticsEvent2.VIDEO_FACE_CAPTURE_UPLOAD)
                val stage = viewModel.savedState.getRawNavData<SelfieVideoStageNavigationData>().selfieVideo
                // Runs after the result step, with the LiveVideoId document-id type.
                viewModel.goOnAfterStage<Result.StageResult.LiveVideo>(stage, Result.DocumentIdType.LiveVideoId, activity)
            }
            is ErrorResult -> viewModel.updateUiState(
                isLoading = false,
                error = if (value.error is NetworkError) {
                    // Only a NetworkError becomes this Connectivity error with a fixed message;
                    // other errors pass through unchanged.
                    CommonError(GalleRexErrorCode.Connectivity, errorMessage = "No internet connection, please try again")
                } else value.error
            )
        }
    }
}

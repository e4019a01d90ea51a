/*
 * Backs the selfie-video confirmation step. At construction it reads the stored selfie-video
 * result from the result repository and, if one exists, publishes its video URI and challenge
 * timings as quality-checker view data. It then records a timestamp for the confirmation event.
 */
package com.gallerex.sdk.presentation.video

import androidx.lifecycle.SavedStateHandle
import com.gallerex.sdk.data.local.model.SelfieVideoResult
import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.presentation.addresscapture.TimestampRecorder
import com.gallerex.sdk.presentation.common.BaseViewModel

internal class SelfieVideoViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {
    internal val session: SelfieVideoResult? =
        (UseCaseLocator.selfieVideoStageUseCases.value.getSelfieVideoResult.sdkResultRepository as SdkResultRepository)
            .selfieVideoResult

    init {
        session?.let {
            @Suppress("UNCHECKED_CAST")
            updateUiState(
                data = SelfieVideoQualityCheckerViewData(
                    videoFileUri = it.videoFileUri,
                    challengesTimeList = it.challengesTimeList as List<ChallengeTime>
                )
            )
        }
        TimestampRecorder.recordTimestamp(EventRegistry.entries, "VIDEO_FACE_CAPTURE_CONFIRMATION")
    }
}

/*
 * Logs the video camera stage event, then starts a video reset in the view model's scope.
 */
package com.gallerex.sdk.presentation.video

import com.gallerex.sdk.analytics.service.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class VideoCameraStageStartCoroutine(private val viewModel: VideoFaceCaptureViewModel) {
    suspend operator fun invoke() {
        viewModel.trackEvent(AnalyticsEvent.BIOMETRICS_STAGE_VIDEO_CAMERA)
        // launch returns at once, so invoke finishes before the reset does.
        viewModel.viewModelScope.launch { ResetVideoCoroutine(viewModel)() }
    }
}

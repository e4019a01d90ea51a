/*
 * Opens the selfie camera stage by recording an analytics event and a FACE_CAPTURE timestamp, then
 * launching camera initialisation in the view model's scope.
 */
package com.gallerex.sdk.presentation.selfie

import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.analytics.service.AnalyticsEvent
import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.presentation.addresscapture.TimestampRecorder
import kotlinx.coroutines.launch

class FaceCaptureStartCoroutine(
    private val viewModel: SelfiePhotoQualityViewModel
) {
    suspend operator fun invoke() {
        viewModel.trackEvent(AnalyticsEvent.BIOMETRICS_STAGE_SELFIE_CAMERA)
        TimestampRecorder.recordTimestamp(EventRegistry.entries, "FACE_CAPTURE")
        // The launch is not awaited, so invoke returns before initialisation finishes.
        viewModel.viewModelScope.launch {
            selfieCameraInitCoroutine(viewModel)
        }
    }
}

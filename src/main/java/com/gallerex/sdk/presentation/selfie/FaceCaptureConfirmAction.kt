/*
 * Handles confirmation of a captured face by logging an analytics event and an upload timestamp,
 * switching the UI to loading, then starting the selfie upload in the view model's scope.
 */
package com.gallerex.sdk.presentation.selfie

import android.app.Activity
import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.presentation.addresscapture.TimestampRecorder
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class FaceCaptureConfirmAction(
    private val viewModel: SelfieViewModel,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        viewModel.trackAnalyticsEvent(AnalyticsEvent2.FACE_CAPTURE_CONFIRMATION)
        TimestampRecorder.recordTimestamp(EventRegistry.entries, "FACE_CAPTURE_UPLOAD")
        // Loading is set before the launch so progress shows while the upload runs, because the
        // callback itself returns at once.
        viewModel.updateUiState(isLoading = true)
        viewModel.viewModelScope.launch {
            viewModel.submitSelfieUpload(activity)
        }
    }
}

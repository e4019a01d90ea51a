/*
 * Handles confirmation of the captured video. It logs a confirmation event, stores the upload
 * start time in the shared EventRegistry map, then launches the upload in the view model's scope.
 */
package com.gallerex.sdk.presentation.video

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import kotlinx.coroutines.launch

internal class VideoFaceCaptureConfirmAction(
    private val viewModel: SelfieVideoViewModel,
    private val activity: Activity
) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.trackAnalyticsEvent(AnalyticsEvent2.VIDEO_FACE_CAPTURE_CONFIRMATION)
        // Record when the upload task starts
        EventRegistry.entries["VIDEO_FACE_CAPTURE_UPLOAD"] = System.currentTimeMillis()
        // Runs asynchronously, so invoke returns before the upload finishes.
        viewModel.viewModelScope.launch { SelfieVideoUploadAction(viewModel, activity)() }
    }
}

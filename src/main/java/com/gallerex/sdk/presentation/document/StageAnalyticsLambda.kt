/*
 * Logs the capture stage for the current document side, then starts the document type loader. The
 * selected side picks both an analytics event and a timestamp key, and a null side counts as a
 * one-sided capture.
 */
package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.presentation.addresscapture.TimestampRecorder

import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.analytics.service.AnalyticsEvent
import com.gallerex.sdk.data.remote.model.DocumentSide
import kotlinx.coroutines.launch

class StageAnalyticsLambda(private val viewModel: DocumentCheckerViewModel) {
    operator fun invoke() {
        when (viewModel.selectedSide) {
            null -> {
                viewModel.trackEvent(AnalyticsEvent.DOCUMENT_STAGE_ONE_SIDE_CAMERA)
            }

            DocumentSide.FRONT -> {
                viewModel.trackEvent(AnalyticsEvent.DOCUMENT_STAGE_TWO_SIDE_CAMERA_FRONT)
            }

            DocumentSide.BACK -> {
                viewModel.trackEvent(AnalyticsEvent.DOCUMENT_STAGE_TWO_SIDE_CAMERA_BACK)
            }
        }

        // A null side and FRONT share the front timestamp key, even though they log different
        // events above.
        when (viewModel.selectedSide) {
            null -> {
                TimestampRecorder.recordTimestamp(EventRegistry.entries, "DOCUMENT_CAPTURE_FRONT")
            }

            DocumentSide.FRONT -> {
                TimestampRecorder.recordTimestamp(EventRegistry.entries, "DOCUMENT_CAPTURE_FRONT")
            }

            DocumentSide.BACK -> {
                TimestampRecorder.recordTimestamp(EventRegistry.entries, "DOCUMENT_CAPTURE_BACK")
            }
        }

        // DocumentTypeLoader is created inside a coroutine on the view model's scope, so its work
        // is tied to the view model's lifetime rather than to this call.
        viewModel.viewModelScope.launch {
            DocumentTypeLoader(viewModel)
        }
    }
}

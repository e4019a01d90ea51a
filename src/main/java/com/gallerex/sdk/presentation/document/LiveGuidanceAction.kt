package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.analytics.model.AnalyticsEvent
import com.gallerex.sdk.navigation.CaptureSource

class LiveGuidanceAction(
    private val viewModel: DocumentGuidanceViewModel,
) : () -> Unit {
    /**
     * Records "live" as the capture method, tracks guidance, then opens camera capture.
     */
    override fun invoke() {
        DocumentGuidanceViewModel.setCaptureMethod("live")

        viewModel.trackAnalyticsEvent(AnalyticsEvent.DOCUMENT_GUIDANCE)

        viewModel.navigateNext(CaptureSource.CAMERA)
    }
}

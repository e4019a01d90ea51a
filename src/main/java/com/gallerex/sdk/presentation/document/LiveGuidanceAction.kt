/*
 * Click handler for live capture: it records the method and tracks guidance analytics, then
 * navigates on with the camera as source.
 */
package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.navigation.CaptureSource

class LiveGuidanceAction(
    private val viewModel: DocumentViewModel2,
) : () -> Unit {
    override fun invoke() {
        DocumentViewModel2.setCaptureMethod("live")

        viewModel.trackAnalyticsEvent(AnalyticsEvent2.DOCUMENT_GUIDANCE)

        // CAMERA tells the next screen that images come from live capture rather than disk.
        viewModel.navigateNext(CaptureSource.CAMERA)
    }
}

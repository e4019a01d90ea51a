/*
 * Wraps the host view model so one analytics event is sent from suspending code.
 */
package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.analytics.service.AnalyticsEvent

/**
 * Tracks the `DOCUMENT_STAGE_DOCUMENT_TYPE` event for the `DocumentTypeSelectViewModel`.
 */
internal class TrackDocumentTypeStageLambda(private val host: DocumentTypeSelectViewModel) {

    suspend operator fun invoke() {
        // Every call sends the event again.
        host.trackEvent(AnalyticsEvent.DOCUMENT_STAGE_DOCUMENT_TYPE)
    }
}

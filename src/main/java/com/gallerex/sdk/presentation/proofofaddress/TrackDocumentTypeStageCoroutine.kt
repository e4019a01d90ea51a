/*
 * Suspending block that, when run in a coroutine scope, records the proof-of-address document type
 * stage event through the selector view model's trackEvent.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.analytics.service.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope

internal class TrackDocumentTypeStageCoroutine(
    private val viewModel: DocumentSelectorViewModel
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            this.trackEvent(AnalyticsEvent.PROOF_OF_ADDRESS_STAGE_DOCUMENT_TYPE)
        }
    }
}

/*
 * Suspend effect body that records the CONSENT_STAGE analytics event through the consent view
 * model each time the effect is launched.
 */
package com.gallerex.sdk.presentation.userconsent

import com.gallerex.sdk.analytics.service.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope

internal class ConsentStageEffect(
    private val viewModel: UserConsentViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.trackEvent(AnalyticsEvent.CONSENT_STAGE)
    }
}

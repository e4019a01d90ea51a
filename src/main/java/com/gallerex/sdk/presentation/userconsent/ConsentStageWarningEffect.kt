/*
 * Suspend effect body that records the CONSENT_STAGE_WARNING analytics event through the consent
 * modal view model each time the effect is launched.
 */
package com.gallerex.sdk.presentation.userconsent

import com.gallerex.sdk.analytics.service.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope

internal class ConsentStageWarningEffect(
    private val viewModel: UserConsentModalViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.trackEvent(AnalyticsEvent.CONSENT_STAGE_WARNING)
    }
}

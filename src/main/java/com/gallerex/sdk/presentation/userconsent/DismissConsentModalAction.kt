/*
 * Click action for the consent modal that records the USER_CONSENT_MODAL analytics event, then
 * pops the top destination off the view model's navigation back stack.
 */
package com.gallerex.sdk.presentation.userconsent

import com.gallerex.sdk.analytics.model.AnalyticsEvent2

internal class DismissConsentModalAction(
    private val viewModel: UserConsentModalViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.trackAnalyticsEvent(AnalyticsEvent2.USER_CONSENT_MODAL)
        viewModel.requireNavHostController().popBackStack()
    }
}

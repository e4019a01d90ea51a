/*
 * Decline action that records the same USER_CONSENT analytics event as the accept path, then opens
 * the do-not-accept dialog route on the view model's nav controller.
 */
package com.gallerex.sdk.presentation.userconsent

import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.navigation.DoNotAcceptUserConcernDialog

internal class UserConsentRouteAction(private val viewModel: UserConsentViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.trackAnalyticsEvent(AnalyticsEvent2.USER_CONSENT)
        viewModel.requireNavHostController().navigate(DoNotAcceptUserConcernDialog.route)
    }
}

package com.gallerex.sdk.presentation.userconsent

import com.gallerex.sdk.analytics.model.AnalyticsTask
import com.gallerex.sdk.navigation.DoNotAcceptUserConsentDialog

internal class UserConsentRouteAction(private val viewModel: UserConsentViewModel) : () -> Unit {

    override fun invoke() {
        // The same task as accepting is tracked before opening the decline dialog.
        viewModel.trackAnalyticsEvent(AnalyticsTask.USER_CONSENT)
        DoNotAcceptUserConsentDialog.destination.navigate(viewModel.requireNavHostController())
    }
}

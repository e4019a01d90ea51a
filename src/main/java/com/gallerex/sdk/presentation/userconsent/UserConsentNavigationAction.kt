/*
 * Accept action for the consent screen that records the USER_CONSENT analytics event and then
 * navigates. When StageNavigator holds a session id, it goes to the document upload route for the
 * view model's stage id. Otherwise it hands the default user-consent stage to StageNavigator.
 */
package com.gallerex.sdk.presentation.userconsent

import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.navigation.DocumentUploadRoute
import com.gallerex.sdk.navigation.NavigationRouter
import com.gallerex.sdk.navigation.StageNavigator

internal class UserConsentNavigationAction(private val viewModel: UserConsentViewModel) : () -> Unit {

    override fun invoke() {
        // The event is recorded before either navigation call is made, whichever branch is taken.
        viewModel.trackAnalyticsEvent(AnalyticsEvent2.USER_CONSENT)
        // With a workflow the next stage is resolved from the stage id, otherwise from the default stage.
        if (StageNavigator.sessionId != null) {
            NavigationRouter.navigate(
                viewModel.requireNavHostController(),
                DocumentUploadRoute(viewModel.stageId, null)
            )
        } else {
            StageNavigator.navigateToStage(
                viewModel.requireNavHostController(),
                Stage.DefaultStage.UserConsent()
            )
        }
    }
}

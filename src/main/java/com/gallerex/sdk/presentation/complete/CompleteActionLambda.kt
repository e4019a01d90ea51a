/*
 * Completion callback that records the COMPLETE analytics event first, then hands the given
 * activity, which may be null, to the view model.
 */
package com.gallerex.sdk.presentation.complete

import android.app.Activity
import com.gallerex.sdk.analytics.model.AnalyticsEvent2

class CompleteActionLambda(
    private val viewModel: VerificationCompleteViewModel,
    private val activity: Activity?
) : () -> Unit {
    override fun invoke() {
        viewModel.trackAnalyticsEvent(AnalyticsEvent2.COMPLETE)
        viewModel.attachActivity(activity)
    }
}

/*
 * Builds the callback for what the eID page reports. Nothing happens when both values are null or
 * empty; otherwise the sheet is hidden first. An error is retried in place while attempts stay
 * under the route's retry limit, and after that it goes to provider selection. An "access_denied"
 * description goes back with a cancel toast, and any other description goes to provider selection.
 */
package com.gallerex.sdk.presentation.eid

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.gallerex.sdk.analytics.model.AnalyticsEvent2 as AnalyticsEventType
import com.gallerex.sdk.navigation.EIDStageNavigationData
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.presentation.eid.viewdata.EidViewData
import com.gallerex.sdk.presentation.eid.viewmodels.EidViewModel

/** What the page reports: an error description or auth code, and an error. */
typealias EidResultHandler = (String?, String?) -> Unit

internal fun EidResultHandler(
    visibleState: MutableState<Boolean>,
    viewModel: EidViewModel,
    applicationContext: Context
) = { errorDescription: String?, error: String? ->
    if (!error.isNullOrEmpty() || !errorDescription.isNullOrEmpty()) {
        visibleState.value = false
        if (!error.isNullOrEmpty()) {
            val navData = NavDataDecoder.getRawNavData<EIDStageNavigationData>(viewModel.savedState)
            // A missing limit counts as 0, so the first error goes straight to provider selection.
            // With limit 2 and attempts at 0, two errors retry (attempts 1, then 2) and the third
            // leaves.
            val attemptsLimit: Int = navData.eID.retryLimit ?: 0
            viewModel.trackAnalyticsEvent(AnalyticsEventType.EID_ERROR)
            if (viewModel.attempts < attemptsLimit) {
                // the page's address stays, so the user can start the verification again
                viewModel.updateUiState(isLoading = false, data = EidViewData((viewModel.uiData as? EidViewData)?.eidUrl, error))
                viewModel.attempts += 1
            } else {
                viewModel.navigateToProviderSelect()
            }
        } else if (!errorDescription.isNullOrEmpty() && errorDescription == "access_denied") {
            viewModel.navigateBack()
            Toast.makeText(
                applicationContext,
                "User cancelled the verification",
                Toast.LENGTH_LONG
            ).show()
        } else {
            viewModel.navigateToProviderSelect()
        }
    }
}

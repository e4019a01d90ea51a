/*
 * After a 300 ms pause, starts the capture step: cancels running analysis, records a front or back
 * capture event, launches a navigation action in the view model scope and cancels worker jobs.
 */
package com.gallerex.sdk.presentation.document

import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.data.remote.model.DocumentSide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class DelayedCaptureStart2(
    private val viewModel: DocumentCheckerViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        delay(timeMillis = 300)
        // Skips the start if the scope was cancelled during the delay.
        if (scope.isActive) {
            viewModel.startAnalysis()
        }
    }
}

private suspend fun DocumentCheckerViewModel.startAnalysis() {
    analysisContext.cancelChildren()

    when (selectedSide) {
        // A null side counts as front.
        DocumentSide.FRONT, null -> trackAnalyticsEvent(AnalyticsEvent2.DOCUMENT_CAPTURE_FRONT)
        DocumentSide.BACK -> trackAnalyticsEvent(AnalyticsEvent2.DOCUMENT_CAPTURE_BACK)
        else -> {}
    }

    viewModelScope.launch {
        DelayedNavigationAction(this@startAnalysis)
    }

    workerContext.cancelChildren()
}

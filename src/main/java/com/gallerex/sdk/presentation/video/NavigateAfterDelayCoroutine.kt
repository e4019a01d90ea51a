/*
 * After a 300 ms pause, leaves the face capture screen for the quality check step, unless the
 * caller's scope was cancelled during the pause.
 */
package com.gallerex.sdk.presentation.video

import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.navigation.SelfieVideoQualityChecker
import com.gallerex.sdk.navigation.SelfieVideoStageNavigationData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class NavigateAfterDelayCoroutine(
    private val viewModel: VideoFaceCaptureViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        if (scope.isActive) {
            // Cancels work started in viewModelContext, such as the capture start that
            // ResultCollector launches, before navigating away.
            viewModel.viewModelContext.cancelChildren()
            viewModel.trackAnalyticsEvent(AnalyticsEvent2.VIDEO_FACE_CAPTURE)
            SelfieVideoQualityChecker
                .navigate(
                    viewModel.requireNavHostController(),
                    NavDataDecoder.getRawNavData<SelfieVideoStageNavigationData>(
                        viewModel.savedState,
                        SelfieVideoStageNavigationData.serializer()
                    )
                )
            // The capture flow combiner that SelfieVideoScanner launches runs in
            // backgroundContext, so it is stopped only after navigation has been issued.
            viewModel.backgroundContext.cancelChildren()
        }
    }
}

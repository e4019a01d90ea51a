/*
 * After a 2.5 s pause, leaves the selfie screen for the photo quality check if the given scope is
 * still active.
 */
package com.gallerex.sdk.presentation.selfie

import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.navigation.SelfiePhotoQualityChecker
import com.gallerex.sdk.navigation.SelfiePhotoStageNavigationData
import com.gallerex.sdk.presentation.common.BaseViewModel.Companion.requireNavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun selfieStageNavigationCoroutine(
    coroutineScope: CoroutineScope,
    selfiePhotoQualityViewModel: SelfiePhotoQualityViewModel,
) {
    delay(2500)
    if (coroutineScope.isActive) {
        selfiePhotoQualityViewModel.apply {
            // Stops the timeout and fallback jobs before navigating.
            analysisContext.cancelChildren()
            trackAnalyticsEvent(AnalyticsEvent2.FACE_CAPTURE)
            SelfiePhotoQualityChecker.navigateTo(
                navHostController = requireNavHostController(),
                selfiePhotoStageNavigationData =
                    NavDataDecoder.getRawNavData<SelfiePhotoStageNavigationData>(savedState),
            )
            // This is the last step because the capture collector that started this call is a
            // child of recognitionContext and is cancelled here.
            recognitionContext.cancelChildren()
        }
    }
}

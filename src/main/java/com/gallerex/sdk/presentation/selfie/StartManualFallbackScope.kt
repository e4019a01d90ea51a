/*
 * Starts a 20-second timer in its own coroutine scope. If the timer is still active when it fires,
 * the analyzer is unbound, the manual capture button is shown and two analytics events are sent.
 * The caller suspends until the timer completes or is cancelled.
 */
package com.gallerex.sdk.presentation.selfie

import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.analytics.service.AnalyticsEvent
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun SelfiePhotoQualityViewModel.startManualFallbackScope() {
    coroutineScope {
        launch {
            delay(20000)
            if (isActive) {
                scannerMediator.unbindAnalyzer()
                updateUiState(
                    isLoading = false,
                    showManualCaptureButton = true
                )

                // Analytics
                trackEvent(AnalyticsEvent.BIOMETRICS_STAGE_SELFIE_CAMERA_MANUAL_MODE)
                trackAnalyticsEvent(AnalyticsEvent2.FACE_CAPTURE_MANUAL)
            }
        }
    }
}

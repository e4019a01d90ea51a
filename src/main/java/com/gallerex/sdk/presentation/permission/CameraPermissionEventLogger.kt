/*
 * A suspend callback that records the camera access permission analytics event through the view
 * model. It ignores the coroutine scope it receives.
 */
package com.gallerex.sdk.presentation.permission

import com.gallerex.sdk.analytics.service.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope

class CameraPermissionEventLogger(
    val viewModel: CameraPermissionViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.trackEvent(AnalyticsEvent.CAMERA_ACCESS_PERMISSION)
    }
}

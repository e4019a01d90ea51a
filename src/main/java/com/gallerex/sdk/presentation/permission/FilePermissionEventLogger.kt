/*
 * A suspend callback that records the file access permission analytics event through the view
 * model. It ignores the coroutine scope it receives.
 */
package com.gallerex.sdk.presentation.permission

import com.gallerex.sdk.analytics.service.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope

class FilePermissionEventLogger(
  val viewModel: FilePermissionViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.trackEvent(AnalyticsEvent.FILE_ACCESS_PERMISSION)
    }
}

/*
 * After 20 seconds, unless the coroutine was cancelled first, scanning switches to manual capture:
 * the analyzer is unbound, the capture button is shown and manual mode is tracked.
 */
package com.gallerex.sdk.presentation.document

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.checkDelayedScannerStop(model: DocumentCheckerViewModel) {
    delay(20000)
    if (isActive) {
        model.scannerMediator?.unbindAnalyzer()
        model.updateScreenState(
            showManualCaptureButton = true
        )
        model.trackManualMode()
    }
}

/*
 * Schedules a fallback to manual capture. The returned job waits 20 seconds, then unbinds the
 * scanner's analyzer, shows the manual capture button and tracks the switch, unless the job is
 * cancelled first.
 */
package com.gallerex.sdk.presentation.proofofaddress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class LaunchScannerResumeAction(private val owner:ProofOfAddressViewModel):suspend (CoroutineScope)-> Job{
    override suspend fun invoke(scope: CoroutineScope): Job {
        return scope.launch {
            // Pauses the scanner if this job is still active after 20 seconds
            delay(20000)
            if (isActive){
                // scannerMediator may be null; in that case only the state update and the tracking
                // run.
                owner.scannerMediator?.unbindAnalyzer()
                owner.updateState(
                    showManualCaptureButton = true
                )
                owner.trackManualCapture()
            }
        }

    }
}

/*
 * Runs LaunchScannerResumeAction for the view model in a child scope, returning once its launched
 * work completes.
 */
package com.gallerex.sdk.presentation.proofofaddress

import kotlinx.coroutines.coroutineScope

internal class CoroutineScopeRunnerLambda(private val target: ProofOfAddressViewModel) {
    suspend operator fun invoke() {
        coroutineScope { LaunchScannerResumeAction(target)(this) }
    }
}

/*
 * Launches navigateAfterDelay in the given scope and returns the Job, so pending navigation can be
 * cancelled.
 */
package com.gallerex.sdk.presentation.proofofaddress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun launchNavigationCoroutine(
    scope: CoroutineScope,
    presenter: ProofOfAddressViewModel,
): Job {
    return scope.launch {
        navigateAfterDelay(presenter)
    }
}

/*
 * After a five-second delay, hides the view model's instructions by updating its state. invoke
 * suspends for the whole delay because coroutineScope waits for its launched child.
 */
package com.gallerex.sdk.presentation.proofofaddress

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class ScopedCoroutineLambda(private val target: ProofOfAddressViewModel) {
    suspend operator fun invoke() {
        coroutineScope {
            launch {
                delay(5000)

                // Hide the instructions after the delay unless the scope was cancelled
                if (isActive) {
                    target.updateState(showInstructions = false)
                }
            }
        }
    }
}

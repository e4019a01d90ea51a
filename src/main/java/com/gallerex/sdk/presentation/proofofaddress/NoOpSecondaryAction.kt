/*
 * A shared callback that does nothing; GuidanceScreenLambda uses it for the secondary button.
 */
package com.gallerex.sdk.presentation.proofofaddress

object NoOpSecondaryAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}

/*
 * A shared callback that does nothing; GuidanceScreenLambda passes it as onDismiss.
 */
package com.gallerex.sdk.presentation.proofofaddress

object NoOpDismissAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}

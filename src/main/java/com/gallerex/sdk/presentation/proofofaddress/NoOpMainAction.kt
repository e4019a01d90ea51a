/*
 * A shared callback that does nothing; GuidanceScreenLambda uses it for the main button.
 */
package com.gallerex.sdk.presentation.proofofaddress

object NoOpMainAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}

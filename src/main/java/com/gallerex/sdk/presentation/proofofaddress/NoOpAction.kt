package com.gallerex.sdk.presentation.proofofaddress

/**
 * A reusable parameterless callback that does nothing when invoked.
 */
object NoOpAction : Function0<Unit> {
    override fun invoke() {
        // no-op
    }
}

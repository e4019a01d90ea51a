/*
 * Singleton no-argument callback whose invocation has no effect at all.
 */
package com.gallerex.sdk.presentation.document

internal object EmptyUnitAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}

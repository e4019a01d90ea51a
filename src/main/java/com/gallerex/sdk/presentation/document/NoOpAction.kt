/*
 * Singleton no-argument callback whose invoke body is empty.
 */
package com.gallerex.sdk.presentation.document

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}

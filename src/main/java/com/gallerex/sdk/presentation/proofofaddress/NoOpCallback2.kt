/*
 * Shared zero-argument callback whose invoke does nothing, passed where a click handler is
 * required.
 */
package com.gallerex.sdk.presentation.proofofaddress

internal object NoOpCallback2 : (() -> Unit) {
    override fun invoke() {
    }
}

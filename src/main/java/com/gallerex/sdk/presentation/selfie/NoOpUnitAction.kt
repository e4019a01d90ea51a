/*
 * Shared callback with no effect, for any () -> Unit slot.
 */
package com.gallerex.sdk.presentation.selfie

internal object NoOpUnitAction : () -> Unit {

    override fun invoke() {
    }
}

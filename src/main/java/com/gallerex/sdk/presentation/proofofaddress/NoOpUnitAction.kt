/*
 * Shared callback that does nothing, for slots that require a no-argument action.
 */
package com.gallerex.sdk.presentation.proofofaddress

object NoOpUnitAction : () -> Unit {
    override fun invoke() {            // Intentionally left blank.
    }
}

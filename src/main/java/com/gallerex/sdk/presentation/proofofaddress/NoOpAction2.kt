/*
 * Shared callback that does nothing when invoked, for optional actions.
 */
package com.gallerex.sdk.presentation.proofofaddress

object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}

/*
 * Shared do-nothing callback, passed where a title click handler is required.
 */
package com.gallerex.sdk.presentation.proofofaddress

object EmptyTitleAction : () -> Unit {
    override fun invoke() = Unit
}

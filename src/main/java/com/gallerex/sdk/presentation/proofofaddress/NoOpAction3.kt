/*
 * Do-nothing callback, used as the preview's secondary button click.
 */
package com.gallerex.sdk.presentation.proofofaddress

object NoOpAction3 : () -> Unit {
    override fun invoke() = Unit
}

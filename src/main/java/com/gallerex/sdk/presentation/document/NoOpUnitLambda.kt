/*
 * Do-nothing callback, used by the guidance preview's secondary button.
 */
package com.gallerex.sdk.presentation.document

internal object NoOpUnitLambda : () -> Unit {
    override fun invoke() {}
}

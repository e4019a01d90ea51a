/*
 * Do-nothing callback, used as the guidance preview's back action.
 */
package com.gallerex.sdk.presentation.document

internal object IdleUnitLambda : () -> Unit {
    override fun invoke() {}
}

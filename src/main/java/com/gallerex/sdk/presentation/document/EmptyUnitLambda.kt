/*
 * Do-nothing callback. Invoking it has no effect.
 */
package com.gallerex.sdk.presentation.document

internal object EmptyUnitLambda : () -> Unit {
    override fun invoke() {}
}

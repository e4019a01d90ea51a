/*
 * Private singleton no-op callback: invoking it does nothing, returning Unit.
 */
package com.gallerex.sdk.presentation.document

private object NoOpUnitLambda2 : () -> Unit {
    override fun invoke() {}
}

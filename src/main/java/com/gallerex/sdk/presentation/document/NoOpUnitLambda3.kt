package com.gallerex.sdk.presentation.document

/**
 * This private object represents a no-op lambda that takes no parameters and returns Unit.
 */
private object NoOpUnitLambda3 : () -> Unit {
    /**
     * Does nothing when invoked; fits any slot that requires a () -> Unit.
     */
    override fun invoke() {}
}

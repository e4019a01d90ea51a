package com.gallerex.sdk.presentation.document

/**
 * A no-operation (no-op) callback. When invoked, it does nothing.
 */
internal object CardListLambda : () -> Unit {
    /**
     * Does nothing when invoked; fits any slot that requires a () -> Unit.
     */
    override fun invoke() {}
}

package com.gallerex.sdk.presentation.common.composable

/**
 * One shared instance for any callback slot that must do nothing.
 */
object NoOpUnitLambda : () -> Unit {
    override fun invoke() {
        // No-op action, does nothing
    }
}

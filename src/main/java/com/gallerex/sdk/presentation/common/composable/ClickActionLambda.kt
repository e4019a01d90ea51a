/*
 * Wraps onClick in a function object that forwards every call to it.
 */
package com.gallerex.sdk.presentation.common.composable

internal class ClickActionLambda(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}

/*
 * Wraps a click callback as a function object that forwards each call.
 */
package com.gallerex.sdk.presentation.common.composable

class InvokeClickAction(
    private val onClick: () -> Unit
) : () -> Unit {

    override operator fun invoke() {
        onClick()
    }
}

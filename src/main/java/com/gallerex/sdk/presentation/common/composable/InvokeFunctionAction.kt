/*
 * A forwarding wrapper: invoking the object calls the held action.
 */
package com.gallerex.sdk.presentation.common.composable

class InvokeFunctionAction(
    private val action: () -> Unit
) : () -> Unit {

    override operator fun invoke() {
        action()
    }
}

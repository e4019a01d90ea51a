/*
 * A zero-argument action whose invocation does nothing at all.
 */
package com.gallerex.sdk.presentation.permission

internal data object NoOpAction1 : () -> Unit {
    override fun invoke() { }
}

/*
 * A zero-argument action; calling it has no effect whatsoever.
 */
package com.gallerex.sdk.presentation.permission

internal data object NoOpAction3 : () -> Unit {
    override fun invoke() { }
}

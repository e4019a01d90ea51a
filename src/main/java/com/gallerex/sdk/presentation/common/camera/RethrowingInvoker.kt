/*
 * Serves as an exception callback that rethrows whatever exception it is given.
 */
package com.gallerex.sdk.presentation.common.camera

internal object RethrowingInvoker : (Exception) -> Unit {
    override fun invoke(p1: Exception) {
        throw p1
    }
}

/*
 * Exception handler that receives an exception and does nothing with it.
 */
package com.gallerex.sdk.common

internal object NoOpExceptionHandler: (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        // noop
    }
}

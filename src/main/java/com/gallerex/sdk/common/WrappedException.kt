/*
 * Public exception that attaches a message to an underlying cause.
 */
package com.gallerex.sdk.common

class WrappedException(message: String, cause: Throwable) : Exception(message, cause)

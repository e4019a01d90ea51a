/*
 * Error result created with retryableFlag set to false and holding only a message, produced by
 * ApiErrorMapper for HTTP 413; equality and hashing use errorMessage alone.
 */
package com.gallerex.sdk.presentation.common

class MessageError(val errorMessage: String) : GalleRexErrorResult(retryableFlag = false) {
    override val message: String
        get() = errorMessage

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageError) return false
        if (errorMessage != other.errorMessage) return false
        return true
    }

    override fun hashCode(): Int {
        return errorMessage.hashCode()
    }

    override fun toString(): String {
        return "Size(errorMessage=$errorMessage)"
    }
}

/*
 * CommonResult that ApiErrorMapper builds for unknown hosts, redirects and timeouts, with a
 * required error code and a message.
 */
package com.gallerex.sdk.presentation.common

import com.gallerex.sdk.common.data.GalleRexErrorCode

class NetworkError(
    override val errorCode: GalleRexErrorCode,
    val errorMessage: String
) : CommonResult() {
    override val message: String
        get() = errorMessage


    /**
     * Equal when code and message match, so two separately built connect-timeout errors with
     * Connectivity compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkError) return false
        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        return true
    }

    override fun hashCode(): Int {
        var result = errorCode.hashCode()
        result = 31 * result + errorMessage.hashCode()
        return result
    }

    override fun toString(): String {
        return "Network(errorCode=$errorCode, errorMessage=$errorMessage)"
    }
}

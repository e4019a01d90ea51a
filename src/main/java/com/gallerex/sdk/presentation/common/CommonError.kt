/*
 * General CommonResult with an error code that defaults to Unknown, an optional server error type,
 * and a message that message returns; ApiErrorMapper builds it for server errors and unmatched
 * cases.
 */
package com.gallerex.sdk.presentation.common

import com.gallerex.sdk.common.data.GalleRexErrorCode

class CommonError(
    override val errorCode: GalleRexErrorCode =  GalleRexErrorCode.Unknown,
    val errorType: String? = null,
    val errorMessage: String,
) : CommonResult() {
    override val message: String
        get() = errorMessage


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonError) return false
        if (errorCode != other.errorCode) return false
        if (errorType != other.errorType) return false
        if (errorMessage != other.errorMessage) return false
        return true
    }

    /**
     * Mixes fields in the same order as equals, with factor 31 and 0 for a null errorType, so
     * equal errors hash equally.
     */
    override fun hashCode(): Int {
        var result = errorCode.hashCode()
        result = 31 * result + (errorType?.hashCode() ?: 0)
        result = 31 * result + errorMessage.hashCode()
        return result
    }

    override fun toString(): String {
        return "Common(errorCode=$errorCode, errorType=$errorType, errorMessage=$errorMessage)"
    }
}

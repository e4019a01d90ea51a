/*
 * Carries a processing failure message and type. The isDisplayableToUser value is passed as
 * retryableFlag and is also what isRetryable returns, so any error shown to the user also counts
 * as retryable.
 */
package com.gallerex.sdk.presentation.common

data class ProcessingError(
    val errorMessage: String,
    val errorType: String,
    val isDisplayableToUser: Boolean = true
) : GalleRexErrorResult(retryableFlag = isDisplayableToUser) {

    val trimmedErrorType = errorType.trim()

    override val message: String get() = errorMessage

    override fun isRetryable(): Boolean {
        return isDisplayableToUser
    }

    override fun toString(): String =
        "Processing(errorMessage=$errorMessage, errorType=$errorType, isDisplayableToUser=$isDisplayableToUser)"

}

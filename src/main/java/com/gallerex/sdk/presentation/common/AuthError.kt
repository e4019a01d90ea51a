/*
 * Wraps an authorization failure message as a GalleRexErrorResult with
 * GalleRexErrorCode.NotAuthorized and false as its second constructor argument.
 */
package com.gallerex.sdk.presentation.common

import com.gallerex.sdk.common.data.GalleRexErrorCode

data class AuthError(
    val errorMessage: String
) : GalleRexErrorResult(GalleRexErrorCode.NotAuthorized, false) {

    override val message: String get() = errorMessage

    override fun toString(): String = "Auth(errorMessage=$errorMessage)"

}

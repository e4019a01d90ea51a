/*
 * Failure case of CommonBase that wraps the exception which caused it.
 */
package com.gallerex.sdk.common

data class UnknownError(val throwable: Exception) : CommonBase()

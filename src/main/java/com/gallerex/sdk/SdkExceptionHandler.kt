/*
 * Acts as a coroutine exception handler that reports an uncaught exception to onError as a
 * Result.Error carrying the Unknown error code and the exception's localized message.
 */
package com.gallerex.sdk

import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.common.data.Result
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SdkExceptionHandler(key: CoroutineExceptionHandler.Key, val onError: ((Result.Error?) -> Unit)) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // When localizedMessage is null, no error object is built and onError receives null
        // instead.
        exception.localizedMessage?.let {
            Result.Error(errorCode = GalleRexErrorCode.Unknown, errorMessage = it).let(onError::invoke)
        } ?: onError(null)
    }
}

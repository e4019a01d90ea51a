/*
 * Converts Ktor client exceptions into CommonResult values and decides whether a result should
 * close the activity. mapException sorts by exception type and sends ClientRequestException to
 * mapClientError, which picks a result by HTTP status using the ParsedError read from the response
 * body. showError then acts on a mapped result.
 */
package com.gallerex.sdk.presentation.common

import android.app.Activity
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.common.handleException
import com.gallerex.sdk.presentation.finishWithError
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import java.net.UnknownHostException

object ApiErrorMapper {
    /**
     * The optional errorCode replaces Connectivity only in the network and timeout branches; every
     * other branch ignores it.
     */
    suspend fun mapException(exception: Exception, errorCode: GalleRexErrorCode? = null): CommonResult {
        return when(exception){
            //UN_EXPECTED_ERROR
            is ServerResponseException -> CommonError(errorMessage = "Service error")
            //INTERNET_CONNECTION_ERROR
            is RedirectResponseException, is UnknownHostException -> NetworkError(errorCode ?: GalleRexErrorCode.Connectivity, "Network error")

            is ClientRequestException -> mapClientError(exception)
            is HttpRequestTimeoutException -> NetworkError(errorCode ?: GalleRexErrorCode.Connectivity, "request timeout")
            is ConnectTimeoutException -> NetworkError(errorCode ?: GalleRexErrorCode.Connectivity, "connect timeout")
            else -> CommonError(errorMessage = "Something went wrong")
        }
    }

    private suspend fun parseErrorMessage(exception: ClientRequestException): String {
        return parseResponseBody(exception).message
    }

    /**
     * Decodes the error body as ParsedError; if decoding throws, the exception goes to
     * handleException and a default ParsedError is returned instead.
     */
    suspend fun parseResponseBody(exception: ClientRequestException) = try {
        exception.response.body<ParsedError>()
    } catch (e: Exception) {
        e.handleException()
        ParsedError()
    }


    private suspend fun mapClientError(exception: ClientRequestException): CommonResult {
        return when (exception.response.status.value) {
            // A 401 appends " or Expired" to the server message, so "Invalid token" becomes
            // "Invalid token or Expired"; 422 and unlisted statuses also keep the parsed type.
            401 -> AuthError(parseErrorMessage(exception) + " or Expired")
            403, 429 -> AuthError(parseErrorMessage(exception))
            413 -> MessageError(parseErrorMessage(exception))
            422 -> {
                with(parseResponseBody(exception)) {
                    ProcessingError(message, type)
                }
            }
            else -> {
                with(parseResponseBody(exception)){
                    CommonError(errorType = type, errorMessage = message)
                }
            }
        }
    }

    /**
     * Returns null for null input, and also after finishing the activity with the code and message
     * of a non-retryable result; a retryable result comes back unchanged.
     */
    fun showError(t: CommonResult?, activity: Activity): CommonResult? {
        return if (t != null) {
            if (!t.isRetryable()) {
                finishWithError(activity, t.errorCode, t.message)
                null
            } else {
                t
            }
        } else {
            null
        }
    }

}

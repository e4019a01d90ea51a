/*
 * Fetches the contextualization config and returns it on success, turning each failure into a
 * thrown WrappedException.
 */
package com.gallerex.sdk.domain.usecase.addresscapture

import com.gallerex.sdk.common.ApiError
import com.gallerex.sdk.common.HttpStatusException
import com.gallerex.sdk.common.Success
import com.gallerex.sdk.common.UnknownError
import com.gallerex.sdk.common.WrappedException
import com.gallerex.sdk.data.remote.repository.ContextualizationRepository
import io.ktor.http.HttpStatusCode

class FetchAddressUseCase(
    private val repository: ContextualizationRepository
) {
    suspend fun fetchAddress(): Any? {
        when (val result = repository.getContextualization()) {
            is Success -> {
                // The config comes back untyped as Any?, so callers must cast it.
                return result.config
            }
            is ApiError -> {
                // The cause always carries HttpStatusCode.NotFound, with the API message in both
                // texts.
                throw WrappedException(
                    message = "API Error: ${result.message}",
                    cause = HttpStatusException(result.message,HttpStatusCode.NotFound)
                )
            }
            is UnknownError -> {
                // The original throwable becomes the cause, so callers can inspect it through
                // WrappedException.
                throw (WrappedException(
                    message = "Unexpected error",
                    cause = result.throwable
                ))
            }
        }
    }
}

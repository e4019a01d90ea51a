/*
 * Fetches country configuration on the IO dispatcher and turns the outcome into a CommonBase:
 * Success with the response, ApiError for a WrappedException, or UnknownError for any other
 * exception.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.common.ApiError
import com.gallerex.sdk.common.CommonBase
import com.gallerex.sdk.common.Success
import com.gallerex.sdk.common.UnknownError
import com.gallerex.sdk.common.WrappedException
import com.gallerex.sdk.data.remote.FetchContextualizationCall
import com.gallerex.sdk.data.remote.model.response.CountryConfigResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchContextualizationLambda(
    private val repository: ContextualizationRepository,
) {
    suspend operator fun invoke(): CommonBase {
        return try {
            val response: CountryConfigResponse = withContext(Dispatchers.IO) {
                FetchContextualizationCall(repository.contextualizationApi).execute()
            }
            Success(response)
        } catch (e: WrappedException) {
            ApiError(e.message ?: "API Error")
        } catch (e: Exception) {
            UnknownError(e)
        }
    }
}

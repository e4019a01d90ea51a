/*
 * Requests a selfie-video session on the IO dispatcher and converts the response into domain
 * instructions. Only the network call is moved to IO. The mapping through the repository's
 * companion runs after withContext returns, on the caller's dispatcher, and throws JSONException
 * for malformed challenges.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.data.remote.CreateVideoCall
import com.gallerex.sdk.data.remote.model.request.RequestMetadata
import com.gallerex.sdk.data.remote.model.response.CreateVideoResponseApiModel
import com.gallerex.sdk.domain.model.SelfieVideoInstructions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetChallengesLambda(
    private val repository: SelfieVideoRepository,
    private val request: RequestMetadata
) {
    suspend fun invoke(): SelfieVideoInstructions {
        val api = repository.selfieVideoApi
        return withContext(Dispatchers.IO) {
            CreateVideoCall(
                api, request
            ).invoke()
        }.let { response: CreateVideoResponseApiModel ->
           SelfieVideoRepository.mapSessionResponse(repository, response)
        }
    }
}

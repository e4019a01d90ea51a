/*
 * Uploads one base64-encoded selfie photo on the IO dispatcher and returns the id from the upload
 * response. The isLast flag only sets the request's liveness flag, and the request metadata is
 * passed through as given.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.data.remote.UploadSelfiePhotoCall
import com.gallerex.sdk.data.remote.model.request.RequestMetadata
import com.gallerex.sdk.data.remote.model.request.SelfiePhotoUploadRequest
import com.gallerex.sdk.domain.model.SelfiePhotoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SendRequestLambda(
    private val repository: SelfiePhotoRepository,
    private val model: SelfiePhotoModel,
    private val isLast: Boolean,
    private val request: RequestMetadata
) {
    suspend fun invoke(): String {
        val api = repository.selfiePhotoApi
        // performLivenessCheck is the inverse of isLast, so every upload except the final one asks
        // for the liveness check.
        val uploadRequest = SelfiePhotoUploadRequest(
            data = model.base64encodedData,
            performLivenessCheck = !isLast,
            requestMetadata = request
        )
        // Only the response's id leaves this method: the network call runs on IO, and the caller
        // resumes on its own dispatcher with the string.
        return withContext(Dispatchers.IO) {
            UploadSelfiePhotoCall(api, uploadRequest).invoke()
        }.id
    }
}

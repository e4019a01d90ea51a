/*
 * Uploads a selfie photo by handing off to a new SendRequestLambda for each call, which reads this
 * repository's API config and returns the upload's id string.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.data.remote.SelfieApiConfig
import com.gallerex.sdk.data.remote.model.request.RequestMetadata
import com.gallerex.sdk.domain.model.SelfiePhotoModel
import com.gallerex.sdk.domain.repository.TokenRepository

class SelfiePhotoRepository(
    val selfiePhotoApi: SelfieApiConfig
) : TokenRepository {
    suspend fun sendRequest(model: SelfiePhotoModel, isLast: Boolean, request: RequestMetadata) =
        SendRequestLambda(this, model, isLast, request).invoke()
}

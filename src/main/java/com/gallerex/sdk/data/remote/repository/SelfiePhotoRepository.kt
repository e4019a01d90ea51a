package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.data.remote.SelfieApiConfig
import com.gallerex.sdk.domain.repository.VerificationRepository

/**
 * Exposes selfiePhotoApi so SendRequestLambda can build the upload call.
 */
internal class SelfiePhotoRepository(
    val selfiePhotoApi: SelfieApiConfig
) : VerificationRepository

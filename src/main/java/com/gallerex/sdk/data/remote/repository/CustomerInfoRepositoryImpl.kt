package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.data.remote.ApiDependencies
import com.gallerex.sdk.domain.repository.CaptureRepository

/**
 * customerInfoApi is public because CustomerInfoFlowLambda passes it to UpdateClientCall.
 */
class CustomerInfoRepositoryImpl(
    val customerInfoApi: ApiDependencies,
) : CaptureRepository

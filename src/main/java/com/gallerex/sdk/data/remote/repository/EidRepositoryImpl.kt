/*
 * Gives callers the eID redirect URL by handing its arguments to a new EidCheckCoroutine per call.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.data.remote.ClientConfig
import com.gallerex.sdk.data.remote.model.request.RequestMetadata
import com.gallerex.sdk.domain.repository.ConsentRepository

/**
 * Exposes eidApi to EidCheckCoroutine, which requests the eID session.
 */
class EidRepositoryImpl(
        val eidApi: ClientConfig,
) : ConsentRepository {
    /**
     * Arguments map by position: countries, schemes and retryLimit become the coroutine's ids,
     * flowId and number.
     */
    suspend fun getEidUrl(countries: Set<Country>?, schemes: List<String>, retryLimit: Int?, requestMetadata: RequestMetadata) =
        EidCheckCoroutine(this)(countries, schemes, retryLimit, requestMetadata)
}

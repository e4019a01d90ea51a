/*
 * Requests an eID flow session through the repository's client and returns the redirect URL from
 * the response.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.data.remote.model.request.EIDURLRequestModel
import com.gallerex.sdk.data.remote.model.request.RequestMetadata

class EidCheckCoroutine(private val repository: EidRepositoryImpl,) {

    suspend operator fun invoke(
            ids: Set<Country>?,
            flowId: List<String>,
            number: Int?,
            requestMetadata:RequestMetadata
    ): String {
        // Arguments go to EIDURLRequestModel by position, with a fixed one-item list holding
        // "eid_check" inserted before requestMetadata; null ids and number pass through unchanged.
        return repository.eidApi
                .createFlowSession(
                        EIDURLRequestModel(
                                ids,
                                flowId,
                                number,
                                listOf("eid_check"),
                                requestMetadata)
                )
                .redirectUrl
    }
}

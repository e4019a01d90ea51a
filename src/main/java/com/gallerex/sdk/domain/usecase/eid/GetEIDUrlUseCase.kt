package com.gallerex.sdk.domain.usecase.eid

import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.data.remote.model.request.RequestMetadata
import com.gallerex.sdk.data.remote.repository.EidRepositoryImpl
import com.gallerex.sdk.domain.repository.ConsentRepository

/**
 * Creates an eID flow session through the repository and gives its redirect URL.
 */
internal class GetEIDUrlUseCase(private val eidRepository: ConsentRepository) {
    suspend operator fun invoke(
        countries: Set<Country>?, schemes: List<String>?, retryLimit: Int?, requestMetadata: RequestMetadata
    ): String = (eidRepository as EidRepositoryImpl).getEidUrl(countries, schemes.orEmpty(), retryLimit, requestMetadata)
}

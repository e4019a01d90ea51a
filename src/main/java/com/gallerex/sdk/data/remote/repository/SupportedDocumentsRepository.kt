/*
 * Builds per-country document schemes from one supported-documents response that is fetched once
 * and then cached. Each fetch method reads a different settings group of that response and turns
 * it into a map from country to scheme. A missing response or group gives an empty map. The two
 * country lookups index the primary and alt maps, and each call rebuilds the map from the cached
 * response.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.data.remote.SupportedDocumentsApi
import com.gallerex.sdk.data.remote.model.response.DocumentTypeSettingsApiModel
import com.gallerex.sdk.data.remote.model.response.SupportedDocumentsApiModel
import com.gallerex.sdk.domain.model.SupportedDocumentScheme
import com.gallerex.sdk.domain.repository.NfcRepository

class SupportedDocumentsRepository(
    private val supportedDocumentsApi: SupportedDocumentsApi
) : NfcRepository {

    /**
     * Holds the response between calls, so only the first successful load reaches the network. A
     * null model leaves this null, and the API is asked again next time.
     */
    private var cachedResponse: SupportedDocumentsApiModel? = null

    suspend fun fetchDocumentMap(): Map<Country, SupportedDocumentScheme> {
        val response = loadSupportedDocuments()
        return response?.settings?.toDocumentMap().orEmpty()
    }

    suspend fun fetchDocumentMapAlt(): Map<Country, SupportedDocumentScheme> {
        val response = loadSupportedDocuments()
        return response?.altSettings?.toDocumentMap().orEmpty()
    }

    suspend fun fetchThirdDocumentMap(): Map<Country, SupportedDocumentScheme> {
        val response = loadSupportedDocuments()
        return response?.thirdSettings?.toDocumentMap().orEmpty()
    }

    suspend fun fetchFourthDocumentMap(): Map<Country, SupportedDocumentScheme> {
        val response = loadSupportedDocuments()
        return response?.fourthSettings?.toDocumentMap().orEmpty()
    }

    suspend fun getDocumentsForCountry(country: Country): SupportedDocumentScheme? {
        return fetchDocumentMap()[country]
    }

    suspend fun getDocumentsForCountryAlt(country: Country): SupportedDocumentScheme? {
        return fetchDocumentMapAlt()[country]
    }

    // The API is only queried while no response has been cached yet.
    private suspend fun loadSupportedDocuments(): SupportedDocumentsApiModel? {
        if (cachedResponse == null) {
            cachedResponse = supportedDocumentsApi.getSupportedDocuments().model
        }
        return cachedResponse
    }

    private fun DocumentTypeSettingsApiModel.toDocumentMap(): Map<Country, SupportedDocumentScheme> {
        // A country with sides 2 maps to true, and sides 1 or 3 map to false. If two entries share
        // a country, associate keeps the later one.
        return list.associate { (it.country to SupportedDocumentScheme(it.sides == 2)) }
    }
}

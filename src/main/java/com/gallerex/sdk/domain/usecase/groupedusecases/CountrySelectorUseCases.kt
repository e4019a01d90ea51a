/*
 * Pairs the use case that lists countries for a document with the one that detects the current
 * country.
 */
package com.gallerex.sdk.domain.usecase.groupedusecases

import com.gallerex.sdk.domain.usecase.common.NetworkCountryDetector
import com.gallerex.sdk.domain.usecase.document.SupportedDocumentsUseCase

internal data class CountrySelectorUseCases(
    val getCountriesListForDocumentUseCase: SupportedDocumentsUseCase,
    val getCurrentCountryUseCase: NetworkCountryDetector
)

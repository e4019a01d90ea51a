/*
 * Builds CountrySelectorUseCases on each invoke from SupportedDocumentsUseCase and a
 * NetworkCountryDetector created with no dependencies. SupportedDocumentsUseCase runs over
 * repositoryLazyH.value, the property the scanner scheme lookups also use.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.di.RepositoryLocator.repositoryLazyH
internal object DocumentUseCasesProvider : () -> com.gallerex.sdk.domain.usecase.groupedusecases.CountrySelectorUseCases {
    override fun invoke(): com.gallerex.sdk.domain.usecase.groupedusecases.CountrySelectorUseCases =
        com.gallerex.sdk.domain.usecase.groupedusecases.CountrySelectorUseCases(
            com.gallerex.sdk.domain.usecase.document.SupportedDocumentsUseCase(repositoryLazyH.value),
            com.gallerex.sdk.domain.usecase.common.NetworkCountryDetector()
        )
}

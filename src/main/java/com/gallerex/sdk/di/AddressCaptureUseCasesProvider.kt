/*
 * Assembles the address-capture stage group on every invoke. Three use cases run over
 * repositoryLazyI.value (capture, upload and autocomplete transform), and three common ones run
 * over domainRepositoryLazyB.value.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.di.RepositoryLocator.domainRepositoryLazyB
import com.gallerex.sdk.di.RepositoryLocator.repositoryLazyI
internal object AddressCaptureUseCasesProvider : () -> com.gallerex.sdk.domain.usecase.groupedusecases.AddressCaptureStageUseCases {
    /**
     * Arguments are positional, so they must follow the AddressCaptureStageUseCases constructor
     * order, with TransformAutocompleteAddressUseCase last after the common ones.
     */
    override fun invoke(): com.gallerex.sdk.domain.usecase.groupedusecases.AddressCaptureStageUseCases =
        com.gallerex.sdk.domain.usecase.groupedusecases.AddressCaptureStageUseCases(
            com.gallerex.sdk.domain.usecase.addresscapture.AddressCaptureUseCase(
                repositoryLazyI.value
            ),
            com.gallerex.sdk.domain.usecase.addresscapture.UploadAddressUseCase(
                repositoryLazyI.value
            ),
            com.gallerex.sdk.domain.usecase.common.GetSdkResultUseCase(domainRepositoryLazyB.value),
            com.gallerex.sdk.domain.usecase.common.GetCountryUseCase(domainRepositoryLazyB.value),
            com.gallerex.sdk.domain.usecase.common.StageResultSaver(domainRepositoryLazyB.value),
            com.gallerex.sdk.domain.usecase.addresscapture.TransformAutocompleteAddressUseCase(repositoryLazyI.value)
        )
}

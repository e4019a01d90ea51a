/*
 * Builds the NFCUseCases group on every invoke. Seven result use cases from the document package
 * run over domainRepositoryLazyB.value, and DocumentsUseCase runs over repositoryLazyJ.value.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.di.RepositoryLocator.domainRepositoryLazyB
import com.gallerex.sdk.di.RepositoryLocator.repositoryLazyJ
internal object DocumentUseCaseSetProvider : () -> com.gallerex.sdk.domain.usecase.groupedusecases.NFCUseCases {
    /**
     * SdkResultResetUseCase and SdkResultClearUseCase here are the document-package classes, not
     * the common-package ones in GlobalUseCases, and the full names keep the two apart. The
     * argument order must match the NFCUseCases constructor.
     */
    override fun invoke(): com.gallerex.sdk.domain.usecase.groupedusecases.NFCUseCases =
        com.gallerex.sdk.domain.usecase.groupedusecases.NFCUseCases(
            com.gallerex.sdk.domain.usecase.document.SdkResultResetUseCase(
                domainRepositoryLazyB.value
            ),
            com.gallerex.sdk.domain.usecase.document.SdkResultClearUseCase(
                domainRepositoryLazyB.value
            ),
            com.gallerex.sdk.domain.usecase.document.LoadSdkResultUseCase(domainRepositoryLazyB.value),
            com.gallerex.sdk.domain.usecase.document.SdkResultObserverUseCase(
                domainRepositoryLazyB.value
            ),
            com.gallerex.sdk.domain.usecase.document.SdkResultWriterUseCase(
                domainRepositoryLazyB.value
            ),
            com.gallerex.sdk.domain.usecase.document.SaveSdkResultUseCase(domainRepositoryLazyB.value),
            com.gallerex.sdk.domain.usecase.document.SdkResultValidatorUseCase(
                domainRepositoryLazyB.value
            ),
            com.gallerex.sdk.domain.usecase.document.DocumentsUseCase(repositoryLazyJ.value)
        )
}

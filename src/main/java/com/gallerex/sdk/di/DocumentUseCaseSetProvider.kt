package com.gallerex.sdk.di

/**
 * Uses the document-package SdkResultResetUseCase and SdkResultClearUseCase, not the same-named
 * common ones, so the full package names must stay. Every use case except DocumentsUseCase takes
 * domainRepositoryLazyB; DocumentsUseCase takes repositoryLazyJ.
 */
internal object DocumentUseCaseSetProvider : () -> com.gallerex.sdk.domain.usecase.groupedusecases.NFCUseCases {
    override fun invoke(): com.gallerex.sdk.domain.usecase.groupedusecases.NFCUseCases =
        com.gallerex.sdk.domain.usecase.groupedusecases.NFCUseCases(
            sdkResultReset = com.gallerex.sdk.domain.usecase.document.SdkResultResetUseCase(
                domainRepositoryLazyB.value
            ),
            clearUseCase = com.gallerex.sdk.domain.usecase.document.SdkResultClearUseCase(
                domainRepositoryLazyB.value
            ),
            loadData = com.gallerex.sdk.domain.usecase.document.LoadSdkResultUseCase(domainRepositoryLazyB.value),
            sdkResultObserverUseCase = com.gallerex.sdk.domain.usecase.document.SdkResultObserverUseCase(
                domainRepositoryLazyB.value
            ),
            sdkResultWriter = com.gallerex.sdk.domain.usecase.document.SdkResultWriterUseCase(
                domainRepositoryLazyB.value
            ),
            save = com.gallerex.sdk.domain.usecase.document.SaveSdkResultUseCase(domainRepositoryLazyB.value),
            validate = com.gallerex.sdk.domain.usecase.document.SdkResultValidatorUseCase(
                domainRepositoryLazyB.value
            ),
            documentsUseCase = com.gallerex.sdk.domain.usecase.document.DocumentsUseCase(repositoryLazyJ.value)
        )
}

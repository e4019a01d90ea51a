/*
 * Builds the DocumentStageUseCases group for document capture on every invoke. It draws on
 * repositoryLazyH.value for the scanner document scheme and on repositoryLazyJ.value and
 * repositoryLazyE.value for upload. domainRepositoryLazyB.value backs result status, captured
 * bitmap, capture method, previous document type and result reading. Five members are created with
 * no arguments.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.di.RepositoryLocator.domainRepositoryLazyB
import com.gallerex.sdk.di.RepositoryLocator.repositoryLazyE
import com.gallerex.sdk.di.RepositoryLocator.repositoryLazyH
import com.gallerex.sdk.di.RepositoryLocator.repositoryLazyJ
/**
 * GetScannerSupportedDocumentSchemeUseCase and DocumentUploadUseCase are built exactly as in
 * AddressUseCasesProvider, so the document and proof-of-address stages use the same repository
 * properties for schemes and uploads.
 */
internal object DocumentUseCaseGroupProvider : () -> com.gallerex.sdk.domain.usecase.groupedusecases.DocumentStageUseCases {
    /**
     * repositoryLazyJ.value is passed on its own as the fifth argument as well as inside
     * DocumentUploadUseCase, so the group also holds that repository directly. The argument order
     * must match the DocumentStageUseCases constructor.
     */
    override fun invoke(): com.gallerex.sdk.domain.usecase.groupedusecases.DocumentStageUseCases = com.gallerex.sdk.domain.usecase.groupedusecases.DocumentStageUseCases(
        com.gallerex.sdk.domain.usecase.document.GetScannerSupportedDocumentSchemeUseCase(
            repositoryLazyH.value
        ),
        com.gallerex.sdk.domain.usecase.common.GetSdkResultStatusUseCase(
            domainRepositoryLazyB.value
        ),
        com.gallerex.sdk.domain.usecase.document.CapturedBitmapUseCase(
            domainRepositoryLazyB.value
        ),
        com.gallerex.sdk.domain.usecase.common.DocumentUploadUseCase(
            repositoryLazyJ.value,
            repositoryLazyE.value
        ),
        repositoryLazyJ.value,
        com.gallerex.sdk.domain.usecase.common.StageResultSaver(
            domainRepositoryLazyB.value
        ),
        com.gallerex.sdk.domain.usecase.common.UseCaseEvent(),
        com.gallerex.sdk.domain.usecase.common.UseCaseResult(),
        com.gallerex.sdk.domain.usecase.common.UseCaseError(),
        com.gallerex.sdk.domain.usecase.document.ProvideDocumentAnalyzerUseCase(),
        com.gallerex.sdk.domain.usecase.document.DocumentUseCase(),
        com.gallerex.sdk.domain.usecase.common.SdkResultInitUseCase(
            domainRepositoryLazyB.value
        ),
        com.gallerex.sdk.domain.usecase.document.SdkResultReaderUseCase(
            domainRepositoryLazyB.value
        ),
        com.gallerex.sdk.domain.usecase.document.SetDocumentCaptureMethodUseCase(
            domainRepositoryLazyB.value
        ),
        com.gallerex.sdk.domain.usecase.document.SetPreviousDocumentTypeUseCase(
            domainRepositoryLazyB.value
        ),
        com.gallerex.sdk.domain.usecase.document.SdkResultStatusUseCase(
            domainRepositoryLazyB.value
        )
    )
}

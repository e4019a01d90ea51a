package com.gallerex.sdk.di

/**
 * Each invoke returns a new DocumentStageUseCases. repositoryLazyJ feeds both
 * verificationRepository and documentUploadUseCase. Bitmap, result and capture-method use cases
 * take domainRepositoryLazyB. The event, result, error, analyzer and document use cases take no
 * arguments.
 */
internal object DocumentUseCaseGroupProvider : () -> com.gallerex.sdk.domain.usecase.groupedusecases.DocumentStageUseCases {
    override fun invoke(): com.gallerex.sdk.domain.usecase.groupedusecases.DocumentStageUseCases = com.gallerex.sdk.domain.usecase.groupedusecases.DocumentStageUseCases(
        getScannerSupportedDocumentSchemeUseCase = com.gallerex.sdk.domain.usecase.document.GetScannerSupportedDocumentSchemeUseCase(
            repositoryLazyH.value
        ),
        sdkResultUseCase = com.gallerex.sdk.domain.usecase.common.GetSdkResultStatusUseCase(
            domainRepositoryLazyB.value
        ),
        capturedBitmapUseCase = com.gallerex.sdk.domain.usecase.document.CapturedBitmapUseCase(
            domainRepositoryLazyB.value
        ),
        documentUploadUseCase = com.gallerex.sdk.domain.usecase.common.DocumentUploadUseCase(
            repositoryLazyJ.value,
            repositoryLazyE.value
        ),
        verificationRepository = repositoryLazyJ.value,
        stageResultSaver = com.gallerex.sdk.domain.usecase.common.StageResultSaver(
            domainRepositoryLazyB.value
        ),
        useCaseEvent = com.gallerex.sdk.domain.usecase.common.UseCaseEvent(),
        useCaseResult = com.gallerex.sdk.domain.usecase.common.UseCaseResult(),
        useCaseError = com.gallerex.sdk.domain.usecase.common.UseCaseError(),
        provideDocumentAnalyzerUseCase = com.gallerex.sdk.domain.usecase.document.ProvideDocumentAnalyzerUseCase(),
        documentUseCase = com.gallerex.sdk.domain.usecase.document.DocumentUseCase(),
        sdkResultInitUseCase = com.gallerex.sdk.domain.usecase.common.SdkResultInitUseCase(
            domainRepositoryLazyB.value
        ),
        sdkResultReaderUseCase = com.gallerex.sdk.domain.usecase.document.SdkResultReaderUseCase(
            domainRepositoryLazyB.value
        ),
        setDocumentCaptureMethodUseCase = com.gallerex.sdk.domain.usecase.document.SetDocumentCaptureMethodUseCase(
            domainRepositoryLazyB.value
        ),
        setPreviousDocumentTypeUseCase = com.gallerex.sdk.domain.usecase.document.SetPreviousDocumentTypeUseCase(
            domainRepositoryLazyB.value
        ),
        sdkResultStatusUseCase = com.gallerex.sdk.domain.usecase.document.SdkResultStatusUseCase(
            domainRepositoryLazyB.value
        )
    )
}

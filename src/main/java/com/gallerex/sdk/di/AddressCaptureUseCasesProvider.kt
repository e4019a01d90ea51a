package com.gallerex.sdk.di

/**
 * Each invoke builds new use-case objects. Capture and upload use cases take repositoryLazyI, and
 * result and stage-saving ones take domainRepositoryLazyB.
 */
internal object AddressCaptureUseCasesProvider : () -> com.gallerex.sdk.domain.usecase.groupedusecases.AddressCaptureStageUseCases {
    override fun invoke(): com.gallerex.sdk.domain.usecase.groupedusecases.AddressCaptureStageUseCases =
        com.gallerex.sdk.domain.usecase.groupedusecases.AddressCaptureStageUseCases(
            addressCaptureUseCase = com.gallerex.sdk.domain.usecase.addresscapture.AddressCaptureUseCase(
                repositoryLazyI.value
            ),
            uploadAddressUseCase = com.gallerex.sdk.domain.usecase.addresscapture.UploadAddressUseCase(
                repositoryLazyI.value
            ),
            sdkResultUseCase = com.gallerex.sdk.domain.usecase.common.GetSdkResultUseCase(domainRepositoryLazyB.value),
            sdkResultUseCaseL = com.gallerex.sdk.domain.usecase.common.SdkResultUseCaseL(domainRepositoryLazyB.value),
            stageResultSaver = com.gallerex.sdk.domain.usecase.common.StageResultSaver(domainRepositoryLazyB.value),
            addressCaptureUseCase2 = com.gallerex.sdk.domain.usecase.addresscapture.AddressCaptureUseCase2(repositoryLazyI.value)
        )
}

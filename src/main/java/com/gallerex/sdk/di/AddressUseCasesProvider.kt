package com.gallerex.sdk.di

import com.gallerex.sdk.domain.usecase.addresscapture.AddressBitmapUseCase
import com.gallerex.sdk.domain.usecase.addresscapture.ClearAddressResultUseCase
import com.gallerex.sdk.domain.usecase.addresscapture.ResetAddressResultUseCase
import com.gallerex.sdk.domain.usecase.addresscapture.SaveAddressResultUseCase
import com.gallerex.sdk.domain.usecase.common.DocumentUploadUseCase
import com.gallerex.sdk.domain.usecase.common.SdkResultInitUseCase
import com.gallerex.sdk.domain.usecase.common.StageResultSaver
import com.gallerex.sdk.domain.usecase.document.GetScannerSupportedDocumentSchemeUseCase
import com.gallerex.sdk.domain.usecase.groupedusecases.ProofOfAddressStageUseCases

/**
 * Uses the same scanner scheme, upload, stage-saving and init use case classes as
 * DocumentUseCaseGroupProvider, built from the same lazy holders: repositoryLazyH, repositoryLazyJ
 * with repositoryLazyE, and domainRepositoryLazyB. The address bitmap, save, clear and reset use
 * cases also take domainRepositoryLazyB.
 */
internal object AddressUseCasesProvider : () -> ProofOfAddressStageUseCases {
    override fun invoke(): ProofOfAddressStageUseCases =
        ProofOfAddressStageUseCases(
            getScannerSupportedDocumentSchemeUseCase = GetScannerSupportedDocumentSchemeUseCase(
                repositoryLazyH.value
            ),
            addressBitmapUseCase = AddressBitmapUseCase(
                domainRepositoryLazyB.value
            ),
            saveAddressResultUseCase = SaveAddressResultUseCase(
                domainRepositoryLazyB.value
            ),
            documentUploadUseCase = DocumentUploadUseCase(
                repositoryLazyJ.value,
                repositoryLazyE.value
            ),
            stageResultSaver = StageResultSaver(
                domainRepositoryLazyB.value
            ),
            sdkResultInitUseCase = SdkResultInitUseCase(
                domainRepositoryLazyB.value
            ),
            clearAddressResultUseCase = ClearAddressResultUseCase(
                domainRepositoryLazyB.value
            ),
            resetAddressResultUseCase = ResetAddressResultUseCase(
                domainRepositoryLazyB.value
            )
        )
}

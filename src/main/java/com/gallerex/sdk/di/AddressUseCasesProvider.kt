/*
 * Builds the ProofOfAddressStageUseCases group on each invoke. The scanner document scheme use
 * case runs over repositoryLazyH.value, DocumentUploadUseCase over repositoryLazyJ.value and
 * repositoryLazyE.value, and six address-result and stage-result use cases over
 * domainRepositoryLazyB.value. The scheme and upload use cases come from the document and common
 * packages and are built the same way for the document stage.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.di.RepositoryLocator.domainRepositoryLazyB
import com.gallerex.sdk.di.RepositoryLocator.repositoryLazyE
import com.gallerex.sdk.di.RepositoryLocator.repositoryLazyH
import com.gallerex.sdk.di.RepositoryLocator.repositoryLazyJ
import com.gallerex.sdk.domain.usecase.addresscapture.AddressBitmapUseCase
import com.gallerex.sdk.domain.usecase.addresscapture.ClearAddressResultUseCase
import com.gallerex.sdk.domain.usecase.addresscapture.ResetAddressResultUseCase
import com.gallerex.sdk.domain.usecase.addresscapture.SaveAddressResultUseCase
import com.gallerex.sdk.domain.usecase.common.DocumentUploadUseCase
import com.gallerex.sdk.domain.usecase.common.SdkResultInitUseCase
import com.gallerex.sdk.domain.usecase.common.StageResultSaver
import com.gallerex.sdk.domain.usecase.document.GetScannerSupportedDocumentSchemeUseCase
import com.gallerex.sdk.domain.usecase.groupedusecases.ProofOfAddressStageUseCases

internal object AddressUseCasesProvider : () -> ProofOfAddressStageUseCases {
    /**
     * Arguments are positional and must follow the ProofOfAddressStageUseCases constructor order.
     * Saving, clearing and resetting the address result all go through
     * domainRepositoryLazyB.value, the same property GlobalUseCases uses to read and observe that
     * result.
     */
    override fun invoke(): ProofOfAddressStageUseCases =
        ProofOfAddressStageUseCases(
            GetScannerSupportedDocumentSchemeUseCase(
                repositoryLazyH.value
            ),
            AddressBitmapUseCase(
                domainRepositoryLazyB.value
            ),
            SaveAddressResultUseCase(
                domainRepositoryLazyB.value
            ),
            DocumentUploadUseCase(
                repositoryLazyJ.value,
                repositoryLazyE.value
            ),
            StageResultSaver(
                domainRepositoryLazyB.value
            ),
            SdkResultInitUseCase(
                domainRepositoryLazyB.value
            ),
            ClearAddressResultUseCase(
                domainRepositoryLazyB.value
            ),
            ResetAddressResultUseCase(
                domainRepositoryLazyB.value
            )
        )
}

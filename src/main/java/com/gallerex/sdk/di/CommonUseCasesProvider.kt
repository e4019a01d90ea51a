/*
 * Assembles the GlobalUseCases group from three RepositoryLocator properties.
 * domainRepositoryLazyB.value backs the result, session token, device and document NFC checks,
 * image-resize info, device intelligence, request config, stage results and address-result use
 * cases. repositoryLazyF.value and repositoryLazyC.value together back the logo and settings use
 * cases. A few use cases take only F (NFC enabled, address API settings) or only C (SDK settings,
 * low-end device, event handler, event to parent). DateFormatValidator is passed as an existing
 * value rather than constructed. Each invoke builds new use case objects, so a caller that needs
 * one shared group must keep the returned instance.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.di.RepositoryLocator.domainRepositoryLazyB
import com.gallerex.sdk.di.RepositoryLocator.repositoryLazyC
import com.gallerex.sdk.di.RepositoryLocator.repositoryLazyF
/**
 * The 26 arguments are positional and must follow the GlobalUseCases constructor order, so a new
 * use case has to be inserted at its matching position. GetAddressResultUseCase and
 * ObserveAddressResultUseCase read through domainRepositoryLazyB.value. AddressUseCasesProvider
 * gives that same property to the use cases that save, clear and reset the address result, so the
 * address result is read and written through one RepositoryLocator property.
 */
internal object CommonUseCasesProvider : () -> com.gallerex.sdk.domain.usecase.groupedusecases.GlobalUseCases {
    /**
     * resizeToDisplay reads a resetSdkResultUseCase of type common.SdkResultResetUseCase from
     * UseCaseLocator.globalUseCases.value, so renaming this field or changing its type breaks that call.
     * The common and document packages both hold classes named SdkResultResetUseCase and
     * SdkResultClearUseCase. The full package names select which one is meant.
     */
    override fun invoke(): com.gallerex.sdk.domain.usecase.groupedusecases.GlobalUseCases =
        com.gallerex.sdk.domain.usecase.groupedusecases.GlobalUseCases(
            com.gallerex.sdk.domain.usecase.common.GetBottomBarLogoUseCase(
                repositoryLazyF.value,
                repositoryLazyC.value
            ),
            com.gallerex.sdk.domain.usecase.common.SdkResultRepositoryHolder(
                domainRepositoryLazyB.value
            ),
            com.gallerex.sdk.domain.usecase.common.SessionTokenUseCase(
                domainRepositoryLazyB.value
            ),
            com.gallerex.sdk.domain.usecase.common.SdkResultClearUseCase(
                domainRepositoryLazyB.value
            ),
            com.gallerex.sdk.domain.usecase.document.SettingsCheckUseCase(
                repositoryLazyF.value,
                repositoryLazyC.value
            ),
            com.gallerex.sdk.domain.usecase.document.SettingsSyncUseCase(
                repositoryLazyF.value,
                repositoryLazyC.value
            ),
            com.gallerex.sdk.domain.usecase.addresscapture.AddressSettingsUseCase(
                repositoryLazyF.value,
                repositoryLazyC.value
            ),
            com.gallerex.sdk.domain.usecase.selfie.SelfieSettingsUseCase(
                repositoryLazyF.value,
                repositoryLazyC.value
            ),
            com.gallerex.sdk.domain.usecase.common.IsNfcEnabledUseCase(repositoryLazyF.value),
            com.gallerex.sdk.domain.usecase.common.DoesDocumentHaveNfcUseCase(
                domainRepositoryLazyB.value
            ),
            com.gallerex.sdk.domain.usecase.common.SdkSettingsUseCase(
                repositoryLazyC.value
            ),
            com.gallerex.sdk.domain.usecase.common.GetIsLowEndDeviceUseCase(
                repositoryLazyC.value
            ),
            com.gallerex.sdk.domain.usecase.common.GetDoesDeviceHaveNfcUseCase(
                domainRepositoryLazyB.value
            ),
            com.gallerex.sdk.domain.usecase.common.SdkResultCheckUseCase(
                domainRepositoryLazyB.value
            ),
            com.gallerex.sdk.domain.usecase.addresscapture.AddressApiSettingsUseCase(
                repositoryLazyF.value
            ),
            com.gallerex.sdk.domain.usecase.common.IsEventHandlerEnabledUseCase(
                repositoryLazyC.value
            ),
            com.gallerex.sdk.domain.usecase.common.InvokeEventToParentUseCase(
                repositoryLazyC.value
            ),
            com.gallerex.sdk.domain.usecase.common.SettingsUseCase(
                repositoryLazyF.value,
                repositoryLazyC.value
            ),
            com.gallerex.sdk.domain.usecase.common.SdkResultResetUseCase(
                domainRepositoryLazyB.value
            ),
            com.gallerex.sdk.domain.usecase.common.GetImageResizeInfoUseCase(
                domainRepositoryLazyB.value
            ),
            com.gallerex.sdk.domain.usecase.common.SaveDeviceIntelligenceUseCase(
                domainRepositoryLazyB.value
            ),
            com.gallerex.sdk.domain.usecase.common.RequestConfigUseCase(
                domainRepositoryLazyB.value
            ),
            com.gallerex.sdk.domain.usecase.common.GetStagesResultUseCase(
                domainRepositoryLazyB.value
            ),
            com.gallerex.sdk.domain.usecase.addresscapture.GetAddressResultUseCase(
                domainRepositoryLazyB.value
            ),
            com.gallerex.sdk.domain.usecase.addresscapture.ObserveAddressResultUseCase(
                domainRepositoryLazyB.value
            ),
            com.gallerex.sdk.domain.usecase.common.DateFormatValidator
        )
}

package com.gallerex.sdk.di

/**
 * Each invoke builds the whole global set anew. Settings use cases take repositoryLazyF then
 * repositoryLazyC. SDK settings ones take only repositoryLazyC, API settings ones only
 * repositoryLazyF, and result use cases domainRepositoryLazyB. DateFormatValidator takes nothing.
 */
internal object CommonUseCasesProvider : () -> com.gallerex.sdk.domain.usecase.groupedusecases.GlobalUseCases {
    /**
     * resizeToDisplay reads a resetSdkResultUseCase of type common.SdkResultResetUseCase from
     * UseCaseLocator.globalUseCases, so renaming this field or changing its type breaks that call.
     * The common and document packages both hold classes named SdkResultResetUseCase and
     * SdkResultClearUseCase. The full package names select which one is meant.
     */
    override fun invoke(): com.gallerex.sdk.domain.usecase.groupedusecases.GlobalUseCases =
        com.gallerex.sdk.domain.usecase.groupedusecases.GlobalUseCases(
            SettingsUseCase2 = com.gallerex.sdk.domain.usecase.common.SettingsUseCase2(
                repositoryLazyF.value,
                repositoryLazyC.value
            ),
            sdkResultUseCase = com.gallerex.sdk.domain.usecase.common.SdkResultRepositoryHolder(
                domainRepositoryLazyB.value
            ),
            sessionTokenUseCase = com.gallerex.sdk.domain.usecase.common.SessionTokenUseCase(
                domainRepositoryLazyB.value
            ),
            sdkResultUseCaseR = com.gallerex.sdk.domain.usecase.common.SdkResultClearUseCase(
                domainRepositoryLazyB.value
            ),
            settingsUseCase = com.gallerex.sdk.domain.usecase.document.SettingsCheckUseCase(
                repositoryLazyF.value,
                repositoryLazyC.value
            ),
            settingsUseCaseC = com.gallerex.sdk.domain.usecase.document.SettingsSyncUseCase(
                repositoryLazyF.value,
                repositoryLazyC.value
            ),
            addressSettingsUseCase = com.gallerex.sdk.domain.usecase.addresscapture.AddressSettingsUseCase(
                repositoryLazyF.value,
                repositoryLazyC.value
            ),
            selfieSettingsUseCase = com.gallerex.sdk.domain.usecase.selfie.SelfieSettingsUseCase(
                repositoryLazyF.value,
                repositoryLazyC.value
            ),
            apiSettingsUseCase = com.gallerex.sdk.domain.usecase.common.ApiSettingsUseCaseT(repositoryLazyF.value),
            sdkResultUseCaseP = com.gallerex.sdk.domain.usecase.common.SdkResultUseCaseP(
                domainRepositoryLazyB.value
            ),
            sdkSettingsUseCase = com.gallerex.sdk.domain.usecase.common.SdkSettingsUseCase(
                repositoryLazyC.value
            ),
            sdkSettingsUseCaseS = com.gallerex.sdk.domain.usecase.common.SdkSettingsUseCaseS(
                repositoryLazyC.value
            ),
            sdkResultUseCaseO = com.gallerex.sdk.domain.usecase.common.SdkResultUseCaseO(
                domainRepositoryLazyB.value
            ),
            sdkResultDisputeUseCase = com.gallerex.sdk.domain.usecase.common.SdkResultCheckUseCase(
                domainRepositoryLazyB.value
            ),
            addressApiSettingsUseCase = com.gallerex.sdk.domain.usecase.addresscapture.AddressApiSettingsUseCase(
                repositoryLazyF.value
            ),
            sdkSettingsUseCaseZ = com.gallerex.sdk.domain.usecase.common.SdkSettingsUseCaseZ(
                repositoryLazyC.value
            ),
            sdkSettingsUseCaseY = com.gallerex.sdk.domain.usecase.common.SdkSettingsUseCaseY(
                repositoryLazyC.value
            ),
            SettingsUseCase = com.gallerex.sdk.domain.usecase.common.SettingsUseCase(
                repositoryLazyF.value,
                repositoryLazyC.value
            ),
            resetSdkResultUseCase = com.gallerex.sdk.domain.usecase.common.SdkResultResetUseCase(
                domainRepositoryLazyB.value
            ),
            sdkResultUseCaseQ = com.gallerex.sdk.domain.usecase.common.SdkResultUseCaseQ(
                domainRepositoryLazyB.value
            ),
            setDeviceIntelligenceUseCaseU = com.gallerex.sdk.domain.usecase.common.SaveDeviceIntelligenceUseCase(
                domainRepositoryLazyB.value
            ),
            requestConfigUseCase = com.gallerex.sdk.domain.usecase.common.RequestConfigUseCase(
                domainRepositoryLazyB.value
            ),
            sdkResultUseCaseU = com.gallerex.sdk.domain.usecase.common.SdkResultUseCaseU(
                domainRepositoryLazyB.value
            ),
            getAddressResultUseCase = com.gallerex.sdk.domain.usecase.addresscapture.GetAddressResultUseCase(
                domainRepositoryLazyB.value
            ),
            observeAddressResultUseCase = com.gallerex.sdk.domain.usecase.addresscapture.ObserveAddressResultUseCase(
                domainRepositoryLazyB.value
            ),
            dateFormatValidator = com.gallerex.sdk.domain.usecase.common.DateFormatValidator()
        )
}

/*
 * Bundles the shared SDK use case instances into one immutable data class, so that they travel
 * together as a single value and each is reached through a named property. It has no logic of its
 * own: every constructor property just returns the instance it was built with. Several properties
 * read as get/set pairs by name, but each is typed on its own, so the declared type, not the name,
 * decides which use case a caller gets.
 */
package com.gallerex.sdk.domain.usecase.groupedusecases

import com.gallerex.sdk.domain.usecase.addresscapture.AddressApiSettingsUseCase
import com.gallerex.sdk.domain.usecase.addresscapture.AddressSettingsUseCase
import com.gallerex.sdk.domain.usecase.addresscapture.GetAddressResultUseCase
import com.gallerex.sdk.domain.usecase.addresscapture.ObserveAddressResultUseCase
import com.gallerex.sdk.domain.usecase.common.DateFormatValidator
import com.gallerex.sdk.domain.usecase.common.DoesDocumentHaveNfcUseCase
import com.gallerex.sdk.domain.usecase.common.GetBottomBarLogoUseCase
import com.gallerex.sdk.domain.usecase.common.GetDoesDeviceHaveNfcUseCase
import com.gallerex.sdk.domain.usecase.common.GetImageResizeInfoUseCase
import com.gallerex.sdk.domain.usecase.common.GetIsLowEndDeviceUseCase
import com.gallerex.sdk.domain.usecase.common.GetStagesResultUseCase
import com.gallerex.sdk.domain.usecase.common.InvokeEventToParentUseCase
import com.gallerex.sdk.domain.usecase.common.IsEventHandlerEnabledUseCase
import com.gallerex.sdk.domain.usecase.common.IsNfcEnabledUseCase
import com.gallerex.sdk.domain.usecase.common.RequestConfigUseCase
import com.gallerex.sdk.domain.usecase.common.SaveDeviceIntelligenceUseCase
import com.gallerex.sdk.domain.usecase.common.SdkResultCheckUseCase
import com.gallerex.sdk.domain.usecase.common.SdkResultClearUseCase
import com.gallerex.sdk.domain.usecase.common.SdkResultRepositoryHolder
import com.gallerex.sdk.domain.usecase.common.SdkResultResetUseCase
import com.gallerex.sdk.domain.usecase.common.SdkSettingsUseCase
import com.gallerex.sdk.domain.usecase.common.SessionTokenUseCase
import com.gallerex.sdk.domain.usecase.common.SettingsUseCase
import com.gallerex.sdk.domain.usecase.document.SettingsCheckUseCase
import com.gallerex.sdk.domain.usecase.document.SettingsSyncUseCase
import com.gallerex.sdk.domain.usecase.selfie.SelfieSettingsUseCase

/**
 * Being a data class, its equals, hashCode, toString, copy and componentN functions are built from
 * the primary constructor parameters only, in declared order, so inserting or reordering a
 * parameter renumbers destructuring and breaks positional constructor calls. The
 * SdkResultClearUseCase and SdkResultResetUseCase used here come from the common package and are
 * different classes from the same-named document ones held by NFCUseCases.
 */
data class GlobalUseCases(
    val getBottomBarLogo: GetBottomBarLogoUseCase,
    val cancelFlow: SdkResultRepositoryHolder,

    val getIpAddress: SessionTokenUseCase,
    val setIpAddress: SdkResultClearUseCase,

    val getNumberOfNFCAttempts: SettingsCheckUseCase,
    val getNumberOfDocumentUploadAttempts: SettingsSyncUseCase,
    val getNumberOfProofOfAddressUploadAttempts: AddressSettingsUseCase,
    val getNumberOfSelfieUploadAttempts: SelfieSettingsUseCase,
    val isNFCEnabled: IsNfcEnabledUseCase,
    val doesDocumentHaveNFC: DoesDocumentHaveNfcUseCase,

    val setIsLowEndDevice: SdkSettingsUseCase,
    val getIsLowEndDevice: GetIsLowEndDeviceUseCase,

    val getDoesDeviceHaveNFC: GetDoesDeviceHaveNfcUseCase,
    val setDoesDeviceHaveNFC: SdkResultCheckUseCase,

    val enableAddressAutocomplete: AddressApiSettingsUseCase,

    val isEventHandlerEnabled: IsEventHandlerEnabledUseCase,
    val invokeEventToParent: InvokeEventToParentUseCase,
    val isWhiteLabeled: SettingsUseCase,

    val setImageResizeInfo: SdkResultResetUseCase,
    val getImageResizeInfo: GetImageResizeInfoUseCase,

    val setDeviceIntelligenceData: SaveDeviceIntelligenceUseCase,
    val getDeviceIntelligenceData: RequestConfigUseCase,

    val getStagesResult: GetStagesResultUseCase,

    val getCountryConfig: GetAddressResultUseCase,
    val setCountryConfig: ObserveAddressResultUseCase,
    val validateDate: DateFormatValidator,
) {
    /**
     * Declared in the body with a getter, so it adds no state and is left out of equals, hashCode,
     * toString, copy and destructuring; it always returns the very instance stored in
     * validateDate, giving that one validator a second name.
     */
    val dateFormatValidator: DateFormatValidator get() = validateDate
}

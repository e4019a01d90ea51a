/*
 * Bundles the six use cases an address capture stage needs into one data class, so they can be
 * passed as a single value. Being a data class, it compares by all six fields, and copy can
 * replace any one of them, for example in tests.
 */
package com.gallerex.sdk.domain.usecase.groupedusecases

import com.gallerex.sdk.domain.usecase.addresscapture.AddressCaptureUseCase
import com.gallerex.sdk.domain.usecase.addresscapture.TransformAutocompleteAddressUseCase
import com.gallerex.sdk.domain.usecase.addresscapture.UploadAddressUseCase
import com.gallerex.sdk.domain.usecase.common.GetCountryUseCase
import com.gallerex.sdk.domain.usecase.common.GetSdkResultUseCase
import com.gallerex.sdk.domain.usecase.common.StageResultSaver

internal data class AddressCaptureStageUseCases(
    val submitAddress: AddressCaptureUseCase,
    val updateAddress: UploadAddressUseCase,
    val saveCountry: GetSdkResultUseCase,
    val getCountry: GetCountryUseCase,
    val updateResult: StageResultSaver,
    val transformAutocompleteAddress: TransformAutocompleteAddressUseCase,
)

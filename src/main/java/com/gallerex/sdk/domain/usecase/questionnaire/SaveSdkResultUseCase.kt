package com.gallerex.sdk.domain.usecase.questionnaire

/**
 * Reads the questionnaire to be answered from the SDK's result repository.
 */
class SaveSdkResultUseCase (val sdkResultRepository: com.gallerex.sdk.domain.repository.CountryRepository) {
    val repository get() = sdkResultRepository as com.gallerex.sdk.data.local.repository.SdkResultRepository
}

package com.gallerex.sdk.domain.usecase.questionnaire

/**
 * Holds the given CountryRepository only; no operations are defined here.
 */
class SaveSdkResultUseCase (val sdkResultRepository: com.gallerex.sdk.domain.repository.CountryRepository)

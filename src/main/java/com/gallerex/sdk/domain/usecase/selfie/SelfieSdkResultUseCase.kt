package com.gallerex.sdk.domain.usecase.selfie

/**
 * Holds the given CountryRepository only; no operations are defined here.
 */
class SelfieSdkResultUseCase (
    val sdkResultRepository: com.gallerex.sdk.domain.repository.CountryRepository
)

package com.gallerex.sdk.domain.usecase.selfie

class SelfieResultUseCase (
    val sdkResultRepository: com.gallerex.sdk.domain.repository.CountryRepository
)

/*
 * Takes a country repository parameter without storing it and declares no members.
 */
package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.domain.repository.CountryRepository

class SdkResultInitUseCase(sdkResultRepository: CountryRepository)

/*
 * Wraps a CountryRepository, exposing it as the read-only sdkResultRepository property.
 */
package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.domain.repository.CountryRepository

class SdkResultRepositoryHolder(val sdkResultRepository: CountryRepository)

/*
 * Holds the given repository as a property and declares nothing else.
 */
package com.gallerex.sdk.domain.usecase.document

import com.gallerex.sdk.domain.repository.CountryRepository

class SdkResultObserverUseCase(val sdkResultRepository :CountryRepository) {
}

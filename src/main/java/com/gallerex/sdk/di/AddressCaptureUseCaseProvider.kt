/*
 * Builds a new FetchAddressUseCase over repositoryLazyQ.value each time the object is invoked as a
 * no-argument function.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.di.RepositoryLocator.repositoryLazyQ
import com.gallerex.sdk.domain.usecase.addresscapture.FetchAddressUseCase

internal object AddressCaptureUseCaseProvider : () -> FetchAddressUseCase {
    override fun invoke(): FetchAddressUseCase =
        FetchAddressUseCase(
            repositoryLazyQ.value
        )
}

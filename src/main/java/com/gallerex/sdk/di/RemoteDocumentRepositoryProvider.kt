/*
 * Builds a new AddressRepositoryImpl on each call, with ServiceLocator.checkApi as its only
 * dependency.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.data.remote.repository.AddressRepositoryImpl

object RemoteDocumentRepositoryProvider : () -> AddressRepositoryImpl {
    override fun invoke(): AddressRepositoryImpl {
        return AddressRepositoryImpl(
            ServiceLocator.checkApi
        )
    }
}

/*
 * Builds a new EidRepositoryImpl on each call, passing it ServiceLocator.documentApi as its
 * dependency.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.data.remote.repository.EidRepositoryImpl

object RemoteVerificationRepositoryProvider : () -> EidRepositoryImpl {
    override fun invoke(): EidRepositoryImpl {
        return EidRepositoryImpl(
            ServiceLocator.documentApi
        )
    }
}

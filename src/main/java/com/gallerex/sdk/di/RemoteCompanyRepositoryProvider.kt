/*
 * Creates a new SessionRepositoryImpl each time it is invoked, passing it
 * ServiceLocator.documentRepository as its dependency.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.data.remote.repository.SessionRepositoryImpl

object RemoteCompanyRepositoryProvider : () -> SessionRepositoryImpl {
    override fun invoke(): SessionRepositoryImpl {
        return SessionRepositoryImpl(
            ServiceLocator.documentRepository
        )
    }
}

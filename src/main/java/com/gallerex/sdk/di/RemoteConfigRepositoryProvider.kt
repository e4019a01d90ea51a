/*
 * Creates a new InitRepositoryImpl on every call, wired to ServiceLocator.apiService as its only
 * dependency.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.data.remote.repository.InitRepositoryImpl

object RemoteConfigRepositoryProvider : () -> InitRepositoryImpl {
    override fun invoke(): InitRepositoryImpl {
        return InitRepositoryImpl(
            ServiceLocator.apiService
        )
    }
}

/*
 * Creates a fresh DocumentRepositoryImpl each time it is invoked, wired to
 * ServiceLocator.profileApi.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.data.remote.repository.DocumentRepositoryImpl

object RemoteMediaRepositoryProvider : () -> DocumentRepositoryImpl {
    override fun invoke(): DocumentRepositoryImpl = DocumentRepositoryImpl(
        ServiceLocator.profileApi
    )
}

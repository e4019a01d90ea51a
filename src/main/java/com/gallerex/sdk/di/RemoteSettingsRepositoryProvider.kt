/*
 * Builds a new UserConsentRepositoryImpl on every call, handing it ServiceLocator.uploadApi as its
 * dependency.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.data.remote.repository.UserConsentRepositoryImpl

object RemoteSettingsRepositoryProvider : () -> UserConsentRepositoryImpl {
    override fun invoke(): UserConsentRepositoryImpl = UserConsentRepositoryImpl(
        ServiceLocator.uploadApi
    )
}

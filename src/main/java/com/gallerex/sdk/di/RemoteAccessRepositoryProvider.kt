/*
 * Builds a new SupportedDocumentsRepository on each call, handing it ServiceLocator.sessionApi as
 * its only dependency.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.data.remote.repository.SupportedDocumentsRepository

object RemoteAccessRepositoryProvider : () -> SupportedDocumentsRepository {
    override fun invoke(): SupportedDocumentsRepository {
        return SupportedDocumentsRepository(
            ServiceLocator.sessionApi
        )
    }
}

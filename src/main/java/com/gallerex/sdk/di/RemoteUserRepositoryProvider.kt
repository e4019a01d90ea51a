/*
 * Returns a fresh ContextualizationRepository on every call, with ServiceLocator.configApi as its
 * only dependency.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.data.remote.repository.ContextualizationRepository

object RemoteUserRepositoryProvider : () -> ContextualizationRepository {
    override fun invoke(): ContextualizationRepository {
        return ContextualizationRepository(
            ServiceLocator.configApi
        )
    }
}

/*
 * Returns a new RemoteRepository, built with no arguments, on each call.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.data.remote.repository.RemoteRepository

object RemoteSessionRepositoryProvider : () -> RemoteRepository {
    override fun invoke(): RemoteRepository {
        return RemoteRepository()
    }
}

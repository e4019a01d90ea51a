/*
 * Returns a new SelfieVideoRepository on each call, built over ServiceLocator.tokenApi as its one
 * dependency.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.data.remote.repository.SelfieVideoRepository

object RemoteCustomerRepositoryProvider : () -> SelfieVideoRepository {
    override fun invoke(): SelfieVideoRepository {
        return SelfieVideoRepository(
            ServiceLocator.tokenApi
        )
    }
}

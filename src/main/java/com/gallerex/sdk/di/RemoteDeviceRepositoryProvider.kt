/*
 * Creates a fresh OtpRepository on every call, passing it ServiceLocator.reportApi as its
 * dependency.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.data.remote.repository.OtpRepository

object RemoteDeviceRepositoryProvider : () -> OtpRepository {
    override fun invoke(): OtpRepository {
        return OtpRepository(
            ServiceLocator.reportApi
        )
    }
}

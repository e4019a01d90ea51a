/*
 * Returns a new CustomerInfoRepositoryImpl on every call, constructed over
 * ServiceLocator.customerApi as its dependency.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.data.remote.repository.CustomerInfoRepositoryImpl

object RemoteKycRepositoryProvider : () -> CustomerInfoRepositoryImpl {
    override fun invoke(): CustomerInfoRepositoryImpl = CustomerInfoRepositoryImpl(
        ServiceLocator.customerApi
    )
}

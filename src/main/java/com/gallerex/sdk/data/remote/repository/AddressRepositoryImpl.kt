package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.data.remote.RemoteApi
import com.gallerex.sdk.domain.repository.CustomerRepository

/**
 * addressApi is public because AddressRequestLambda reads it directly.
 */
class AddressRepositoryImpl(
    val addressApi: RemoteApi
) : CustomerRepository

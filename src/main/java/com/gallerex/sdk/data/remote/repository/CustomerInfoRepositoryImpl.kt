/*
 * Exposes customer info submission as a cold flow. Each collection runs a fresh
 * CustomerInfoFlowLambda with that flow as its collector, so collecting twice sends the request
 * twice.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.common.ResourceState
import com.gallerex.sdk.data.remote.ApiDependencies
import com.gallerex.sdk.data.remote.model.request.CustomerInfoRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.gallerex.sdk.domain.repository.CaptureRepository

class CustomerInfoRepositoryImpl(
    val customerInfoApi: ApiDependencies,
) : CaptureRepository {
    fun submitCustomerInfo(request: CustomerInfoRequest): Flow<ResourceState<Unit>> =
        flow { CustomerInfoFlowLambda(this@CustomerInfoRepositoryImpl, request)(this) }
}

package com.gallerex.sdk.domain.usecase.customerinfo

import com.gallerex.sdk.common.ResourceState
import com.gallerex.sdk.data.remote.model.request.CustomerInfoRequest
import com.gallerex.sdk.data.remote.repository.CustomerInfoRepositoryImpl
import com.gallerex.sdk.domain.repository.CaptureRepository
import com.gallerex.sdk.navigation.StageNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class SubmitCustomerInfoUseCase(
    private val customerInfoRepository: CaptureRepository
) {
    /**
     * A session id from StageNavigator, when set, replaces the request's workflowSessionId. Without
     * one, the request is sent unchanged. Upstream work runs on Dispatchers.IO.
     */
    fun submit(request: CustomerInfoRequest): Flow<ResourceState<Unit>> {
        val sessionId = StageNavigator.sessionId
        val updatedRequest = if (sessionId != null) {
            request.copy(workflowSessionId = sessionId)} else request
        return (customerInfoRepository as CustomerInfoRepositoryImpl).submitCustomerInfo(updatedRequest)
            .flowOn(Dispatchers.IO)
    }
}

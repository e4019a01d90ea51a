package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.data.remote.UpdateClientCall
import com.gallerex.sdk.data.remote.model.request.CustomerInfoRequest
import com.gallerex.sdk.presentation.common.ApiErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CustomerInfoFlowLambda(
    private val repository: CustomerInfoRepositoryImpl,
    private val request: CustomerInfoRequest,
) {
    /**
     * Emits LoadingState first, then ResourceSuccess, or ErrorResult when any step throws.
     */
    suspend operator fun invoke(collector: FlowCollector<ResourceState<Unit>>) {
        try {
            collector.emit(LoadingState())
            // Only the update call switches to IO. Every emit stays in the collector's context,
            // because flow emissions must not change context.
            withContext(Dispatchers.IO) {
                UpdateClientCall(request, repository.customerInfoApi).execute()
            }
            collector.emit(ResourceSuccess(Unit))
        } catch (e: Exception) {
            val apiError = ApiErrorMapper.mapException(e, null)
            collector.emit(ErrorResult(apiError, null))
        }
    }
}

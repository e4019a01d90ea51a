/*
 * Runs a customer info update as a flow of states. It emits loading, makes the update call on the
 * IO dispatcher, then emits either success or an error mapped by ApiErrorMapper.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.data.remote.UpdateClientCall
import com.gallerex.sdk.data.remote.model.request.CustomerInfoRequest
import com.gallerex.sdk.presentation.common.ApiErrorMapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CustomerInfoFlowLambda(
    private val repository: CustomerInfoRepositoryImpl,
    private val request: CustomerInfoRequest,
) {
    /**
     * Emits LoadingState first, then ResourceSuccess, or ErrorResult when the update call throws.
     */
    suspend operator fun invoke(collector: FlowCollector<ResourceState<Unit>>) {
        collector.emit(LoadingState())
        try {
            // Only the call runs inside withContext, so every emit stays in the collector's
            // context, since a flow builder rejects emissions from another context.
            withContext(Dispatchers.IO) {
                UpdateClientCall(request, repository.customerInfoApi).execute()
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation ends the flow instead of being reported as an
            // ErrorResult.
            throw e
        } catch (e: Exception) {
            val apiError = ApiErrorMapper.mapException(e, null)
            collector.emit(ErrorResult(apiError, null))
            return
        }
        // Emitted outside the try, so an exception thrown by the collector here is not reported as
        // an API error.
        collector.emit(ResourceSuccess(Unit))
    }
}

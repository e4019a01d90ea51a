/*
 * Reports one OtpRequest submission to a flow collector as a sequence of states. invoke emits
 * LoadingState first, then runs SubmitRequestCall on the IO dispatcher and emits a fixed "Success"
 * string once that call returns without throwing.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.data.remote.model.request.OtpRequest
import com.gallerex.sdk.presentation.common.ApiErrorMapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class SubmitRequestFlow(
    private val repository: OtpRepository,
    private val request: OtpRequest,
) {

    suspend operator fun invoke(collector: FlowCollector<ResourceState<String>>) {
        collector.emit(LoadingState())

        try {
            // Only the network call moves to the IO dispatcher, so every emit happens in the
            // caller's context.
            withContext(Dispatchers.IO) {
                SubmitRequestCall(
                    repository = repository,
                    request = request,
                ).invoke()
            }

            collector.emit(ResourceSuccess<String>(data = "Success"))
        } catch (e: CancellationException) {
            // This catch must come before the general Exception catch so that cancellation
            // propagates rather than becoming an ErrorResult.
            throw e
        } catch (e: Exception) {
            // Any other failure becomes an ErrorResult with null data, and UploadError is passed
            // to the mapper.
            collector.emit(ErrorResult(
                data = null,
                error = ApiErrorMapper.mapException(e, GalleRexErrorCode.UploadError),
            ))
        }
    }
}

/*
 * Drives an options submission as a flow of states: a loading state first, then either a success
 * carrying "Success" or an error result. The call runs on IO between the two emissions, so
 * collectors see loading before the outcome.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.data.remote.model.request.OptionsRequest
import com.gallerex.sdk.presentation.common.ApiErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class UploadFlowLambda(
    private val repository: OtpRepository,
    private val request: OptionsRequest
) {
    suspend fun invoke(flowCollector: FlowCollector<Any?>) {
        flowCollector.emit(LoadingState())
        try {
            withContext(Dispatchers.IO) {
                SubmitOptionsCall(repository, request).invoke()
            }
            flowCollector.emit(
                ResourceSuccess("Success")
            )
        } catch (exception: Exception) {
            // Any Exception lands here and is mapped together with the UploadError code, with null
            // as the second argument. This covers failures from the call and also an exception
            // thrown by a downstream collector while the success state is being emitted.
            flowCollector.emit(
                ErrorResult(
                    ApiErrorMapper.mapException(exception, GalleRexErrorCode.UploadError),
                    null
                )
            )
        }
    }
}

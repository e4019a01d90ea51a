/*
 * Wraps an OTP send in a cold flow that emits a loading state, then either a success or one mapped
 * error state; each collection sends the request again.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.data.remote.ApiException
import com.gallerex.sdk.data.remote.model.request.OtpRequest
import com.gallerex.sdk.presentation.common.ApiErrorMapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Emits loading, success or error states while sending an OTP request.
 */
class UploadFlowCoroutine(private val repository: OtpRepository,) {

    operator fun invoke(request: OtpRequest) = flow {
        emit(LoadingState())
        try {
            withContext(Dispatchers.IO) {
                SendRequestCoroutine(repository)(request)
            }
            emit(ResourceSuccess("Success"))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic Exception catch below cannot turn a
            // cancelled collection into an error emission.
            throw e
        } catch (e: ApiException) {
            val errorEntity = ApiErrorMapper.mapException(e, GalleRexErrorCode.Unknown)
            emit(ErrorResult(errorEntity, "${e.retryAfterSeconds}"))
        } catch (e: Exception) {
            val errorEntity = ApiErrorMapper.mapException(e, GalleRexErrorCode.UploadError)
            emit(ErrorResult(errorEntity, null))
        }
    }
}

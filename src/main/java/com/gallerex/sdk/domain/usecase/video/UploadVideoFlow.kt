/*
 * Fetches challenges for a RequestMetadata as a cold flow. It emits LoadingState first, then
 * ResourceSuccess wrapping the GetChallengesLambda result. Any non-cancellation exception becomes
 * an ErrorResult mapped by ApiErrorMapper without an explicit error code.
 */
package com.gallerex.sdk.domain.usecase.video

import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.handleException
import com.gallerex.sdk.data.remote.model.request.RequestMetadata
import com.gallerex.sdk.data.remote.repository.GetChallengesLambda
import com.gallerex.sdk.data.remote.repository.SelfieVideoRepository
import com.gallerex.sdk.presentation.common.ApiErrorMapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

internal fun SelfieVideoUseCase.uploadVideoFlow(
    request: RequestMetadata
) = flow {
    emit(LoadingState())
    try {
        // Both the outer and inner contexts use Dispatchers.IO, so the nested switch stays on the
        // same dispatcher.
        val result = withContext(Dispatchers.IO) {
            // The repository's request itself also switches to the IO dispatcher
            withContext(Dispatchers.IO) {
                // Requires selfieVideoRepository to be a SelfieVideoRepository, or the cast throws
                // and is emitted below as an ErrorResult.
                GetChallengesLambda(
                    selfieVideoRepository as SelfieVideoRepository,
                    request
                ).invoke()
            }
        }
        emit(ResourceSuccess(result))
    } catch (e: CancellationException) {
        // Rethrown so that cancellation stops collection instead of producing an ErrorResult.
        throw e
    } catch (e: Exception) {
        e.handleException()

        val error = ApiErrorMapper.mapException(e)
        emit(ErrorResult(error))
    }
}

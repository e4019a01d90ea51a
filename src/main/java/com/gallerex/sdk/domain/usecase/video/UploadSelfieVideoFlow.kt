/*
 * Uploads a selfie video as a cold flow. It emits LoadingState, runs the repository upload on the
 * IO dispatcher, and then emits ResourceSuccess(Unit). If anything other than cancellation throws,
 * it emits an UploadError-coded ErrorResult instead.
 */
package com.gallerex.sdk.domain.usecase.video

import android.net.Uri
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.handleException
import com.gallerex.sdk.data.remote.repository.SelfieVideoRepository
import com.gallerex.sdk.data.remote.repository.UploadMediaLambda
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

internal fun UploadErrorHandler.uploadSelfieVideoFlow(
    sourceUri: Uri,
    seconds: Uri
) = flow {
    emit(LoadingState())
    try {
        // The repository's upload runs on the IO dispatcher
        withContext(Dispatchers.IO) {
            // Requires selfieVideoRepository to be a SelfieVideoRepository. The upload's return
            // value is discarded, so only success or failure reaches the collector.
            UploadMediaLambda(
                selfieVideoRepository as SelfieVideoRepository,
                sourceUri,
                seconds
            ).invoke()
        }
        emit(ResourceSuccess(Unit))
    } catch (e: CancellationException) {
        // Rethrown so that cancelling collection is not reported as an upload error.
        throw e
    } catch (e: Exception) {
        e.handleException()

        // Unlike the other flows, failures here pass GalleRexErrorCode.UploadError to
        // ApiErrorMapper.
        emitUploadError(e)
    }
}

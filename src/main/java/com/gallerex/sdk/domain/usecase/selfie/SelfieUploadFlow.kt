/*
 * Performs one selfie upload for SelfieUploadUseCase and emits its states to a collector: loading,
 * then the server's result on success, or an error through the use case. The failure counter lives
 * in the cache repository's version field and is shared with the use case. The use case raises it
 * on processing errors, and a success resets it to zero.
 */
package com.gallerex.sdk.domain.usecase.selfie

import android.graphics.Bitmap

import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.handleException
import com.gallerex.sdk.data.local.repository.CacheRepositoryImpl
import com.gallerex.sdk.data.remote.repository.SelfiePhotoRepository
import com.gallerex.sdk.data.util.toBase64
import com.gallerex.sdk.domain.model.SelfiePhotoModel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class SelfieUploadFlow(
    private val useCase: SelfieUploadUseCase,
    private val retryCount: Int,
    private val bitmap: Bitmap,
    private val request: com.gallerex.sdk.data.remote.model.request.RequestMetadata,
    private val isFinalAttempt: Boolean?
) {
    suspend fun emitTo(collector: FlowCollector<Any?>) {
        // Sets the use case's retry count before anything else, so the final-attempt check below
        // reads this call's value.
        useCase.retryCount = retryCount
        collector.emit(LoadingState())

        try {
            val repository = useCase.selfiePhotoRepository as SelfiePhotoRepository

            // For example, with retryCount 3 and two earlier processing failures the upload is not
            // final, but after a third it is. A retryCount of 0 makes every upload final.
            val result = withContext(Dispatchers.IO) {
                // The attempt is final once the failure count has reached the retry count
                repository.sendRequest(
                    SelfiePhotoModel(bitmap.toBase64()),
                    isFinalAttempt == true || (useCase.serviceDataRepository as CacheRepositoryImpl).version >= useCase.retryCount || useCase.retryCount == 0,
                    request
                )
            }

            (useCase.serviceDataRepository as CacheRepositoryImpl).version = 0
            collector.emit(ResourceSuccess(result))

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.handleException()

            useCase.emitUploadResult(collector, e)
        }
    }
}

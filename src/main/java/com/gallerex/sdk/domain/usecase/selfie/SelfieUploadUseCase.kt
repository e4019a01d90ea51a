/*
 * Starts selfie uploads and turns their failures into error results. invoke builds a cold flow
 * that hands the work to SelfieUploadFlow. It passes this instance, so that flow can set
 * retryCount and reach both repositories, and it calls back emitUploadResult on failure.
 */
package com.gallerex.sdk.domain.usecase.selfie

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.Flow
import com.gallerex.sdk.data.remote.model.request.RequestMetadata
import android.graphics.Bitmap
import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.data.local.repository.CacheRepositoryImpl
import com.gallerex.sdk.presentation.common.ApiErrorMapper
import com.gallerex.sdk.presentation.common.ProcessingError

import kotlinx.coroutines.flow.FlowCollector

class SelfieUploadUseCase (
    val selfiePhotoRepository: com.gallerex.sdk.domain.repository.TokenRepository,
    val serviceDataRepository: com.gallerex.sdk.domain.repository.LogRepository
) {
    /**
     * Stays -1 until the first upload sets it from uploadAttempts.
     */
    var retryCount = -1

    /**
     * One upload of the selfie, emitting loading, then the selfie id or an error.
     */
    operator fun invoke(uploadAttempts: Int, bitmap: Bitmap, requestMetadata: RequestMetadata): Flow<Any?> =
        flow { SelfieUploadFlow(this@SelfieUploadUseCase, uploadAttempts, bitmap, requestMetadata, false).emitTo(this) }

    /**
     * Emits an error result with no data. The mapped error decides whether the failure counter
     * that SelfieUploadFlow reads goes up.
     */
    suspend fun emitUploadResult(
        collector: FlowCollector<Any?>,
        exception: Exception
    ) {
        val error = ApiErrorMapper.mapException(
            exception,
            GalleRexErrorCode.UploadError
        )

        // Processing errors count as failed attempts
        if (error is ProcessingError)
            (serviceDataRepository as CacheRepositoryImpl).version++

        collector.emit(ErrorResult(error, null))
    }
}

/*
 * Runs one document upload as a cold flow and keeps a count of failed attempts per document in the
 * cache repository's entries map, keyed by the document meta. Each collection delegates to
 * UploadDocumentFlow, which reads that count through getAttemptCount and, on failure, passes the
 * exception to uploadAndEmit.
 */
package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.data.local.repository.CacheRepositoryImpl
import com.gallerex.sdk.domain.model.DocumentMetaInfoModel
import com.gallerex.sdk.domain.repository.LogRepository
import com.gallerex.sdk.domain.repository.VerificationRepository
import com.gallerex.sdk.presentation.common.ApiErrorMapper
import com.gallerex.sdk.presentation.common.ProcessingError
import kotlinx.coroutines.flow.FlowCollector
import android.graphics.Bitmap
import com.gallerex.sdk.data.remote.model.request.RequestMetadata
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DocumentUploadUseCase(
    val documentsRepository: VerificationRepository,
    val serviceDataRepository: LogRepository,
) {

    /**
     * Stays -1 until UploadDocumentFlow overwrites it with the caller's limit at the start of each
     * collection.
     */
    var uploadCount: Int = -1

    /**
     * One upload of the document side, emitting loading, then the document id or an error.
     */
    operator fun invoke(
        limit: Int, meta: DocumentMetaInfoModel, request: RequestMetadata, image: Bitmap, firstFlag: Boolean?, secondFlag: Boolean?
    ): Flow<Any?> = flow { UploadDocumentFlow(this@DocumentUploadUseCase, limit, meta, request, image, firstFlag, secondFlag)(this) }

    fun getAttemptCount(meta: DocumentMetaInfoModel): Int {
        // A meta with no entry counts as zero attempts; the cast throws if the log repository is
        // another implementation.
        return (serviceDataRepository as CacheRepositoryImpl)
            .entries[meta] ?: 0
    }

    suspend fun uploadAndEmit(
        emit: FlowCollector<Any?>,
        meta: DocumentMetaInfoModel,
        e: Exception,
    ) {
        val tempError = ApiErrorMapper.mapException(
            e,
            GalleRexErrorCode.UploadError
        )

        // Only processing errors advance the count, so a stored 2 becomes 3; other errors leave it
        // unchanged.
        if (tempError is ProcessingError) {
            val nextAttemptOffset =
                getAttemptCount(meta) + 1

            (serviceDataRepository as CacheRepositoryImpl)
                .entries[meta] = nextAttemptOffset       // store increment
        }

        emit.emit(ErrorResult(tempError, null))
    }
}

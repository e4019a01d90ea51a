/*
 * Performs one upload. It emits a loading state, derives the upload flags from the caller's flags,
 * the document side and the stored failure count, encodes the bitmap to Base64 and runs the upload
 * on the IO dispatcher. Success resets the count to zero and emits the session id; any other
 * exception is counted and emitted as an error by the use case.
 */
package com.gallerex.sdk.domain.usecase.common

import android.graphics.Bitmap
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.handleException
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.data.remote.model.request.RequestMetadata
import com.gallerex.sdk.data.remote.repository.DocumentRepositoryImpl
import com.gallerex.sdk.data.remote.repository.DocumentUploadCoroutine
import com.gallerex.sdk.data.local.repository.CacheRepositoryImpl
import com.gallerex.sdk.data.util.toBase64
import com.gallerex.sdk.domain.model.ImageFormat
import com.gallerex.sdk.domain.model.DocumentMetaInfoModel
import com.gallerex.sdk.domain.model.DocumentModel
import com.gallerex.sdk.presentation.common.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class UploadDocumentFlow(
    private val useCase: DocumentUploadUseCase,
    private val limit: Int,
    private val documentMeta: DocumentMetaInfoModel,
    private val uploadRequest: RequestMetadata,
    private val image: Bitmap,
    private val firstFlag: Boolean?,
    private val secondFlag: Boolean?
) {
    suspend operator fun invoke(emit: FlowCollector<Any?>) {
        // Must run before boolThirdFlag, which compares the failure count against this limit.
        useCase.uploadCount = limit
        emit.emit(LoadingState())

        try {
            val documentsRepository = useCase.documentsRepository
            // With no recorded failures, a true firstFlag or any non-BACK side makes the upload's
            // first boolean true, since the two are ORed.
            val boolFirstFlag = firstFlag == true &&
                    useCase.getAttemptCount(documentMeta) == 0

            val boolSecondFlag = documentMeta.documentSide != DocumentSide.BACK &&
                    useCase.getAttemptCount(documentMeta) == 0

            // Unless secondFlag is true, this turns on once failures reach the limit or the limit
            // is zero: limit 3 with 3 failures gives true, with 2 gives false.
            val boolThirdFlag = if (secondFlag == true) true else {
                useCase.getAttemptCount(documentMeta) >= useCase.uploadCount ||
                        useCase.uploadCount == 0
            }

            val imageBase64 = image.toBase64()

            val returned = ImageFormat.JPG
            val documentModel =  DocumentModel(documentMeta,imageBase64)

            // The upload coroutine is a prebuilt suspend block run on the IO dispatcher
            withContext(Dispatchers.IO) {
                DocumentUploadCoroutine(
                    (documentsRepository as DocumentRepositoryImpl),
                    documentModel,
                    boolFirstFlag || boolSecondFlag,
                    boolThirdFlag,
                    uploadRequest
                )()
            }

            (useCase.serviceDataRepository as CacheRepositoryImpl)
                .entries[documentMeta] = 0

            emit.emit(ResourceSuccess(BaseViewModel.sessionId))
        } catch (e: CancellationException) {
            // Rethrown so cancellation stops the flow instead of being counted as a failed upload.
            throw e
        } catch (e: Exception) {
            e.handleException()
            useCase.uploadAndEmit(emit, documentMeta, e)
        }
    }
}

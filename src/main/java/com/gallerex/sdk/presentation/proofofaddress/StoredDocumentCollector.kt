/*
 * Reads the document back-side bitmap from the result repository behind the preview-bitmap use
 * case and returns it as the result.
 */
package com.gallerex.sdk.presentation.proofofaddress

import android.graphics.Bitmap
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.data.local.repository.SdkResultRepository
import kotlinx.coroutines.CoroutineScope

class StoredDocumentCollector(
    private val owner: ProofOfAddressViewModel2,
) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        val useCases = UseCaseLocator.proofOfAddressStageUseCases.value
        val previewBitmap =
            (useCases.getProofOfAddressResultPreviewBitmap.repository as SdkResultRepository).documentBackBitmap
        return previewBitmap
    }
}

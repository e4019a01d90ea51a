/*
 * Holds a bitmap and an analyzer strategy, and on analyze() hands both to the view model's
 * document-analysis use case.
 */
package com.gallerex.sdk.presentation.proofofaddress

import android.graphics.Bitmap
import com.gallerex.sdk.domain.analyzer.AnalyzerStrategy

private class DocumentAnalysisTask(
    private val repository: ProofOfAddressViewModel2,
    private val analyzer: AnalyzerStrategy,
    private val bitmap: Bitmap
)
{
    suspend fun analyze() =
        with(repository) { getUseCases().analyzeDocumentBitmap(bitmap, analyzer) }
}

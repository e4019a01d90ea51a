/*
 * Passes one stored bitmap and analyzer strategy to the view model's document-analysis use case
 * when invoked.
 */
package com.gallerex.sdk.presentation.proofofaddress

import android.graphics.Bitmap
import com.gallerex.sdk.domain.analyzer.AnalyzerStrategy

private class AnalyzeBitmapAction(
    private val repository: ProofOfAddressViewModel2,
    private val analyzer: AnalyzerStrategy,
    private val bitmap: Bitmap
)
{
    /**
     * The caller gets the analysis result exactly as the use case returns it.
     */
    suspend operator fun invoke() =
        with(repository) { getUseCases().analyzeDocumentBitmap(bitmap, analyzer) }
}

/*
 * Pairs a captured bitmap with an optional local analysis result and a string resource id for the
 * document's name. The companion builds a new instance that swaps in a different analysis result
 * and keeps the other two values.
 */
package com.gallerex.sdk.presentation.scanner

import android.graphics.Bitmap
import com.gallerex.sdk.domain.analyzer.DocumentAnalysisResult

internal data class ScannerQualityCheckerData(
    val bitmap: Bitmap,
    val localCheckingResult: DocumentAnalysisResult?,
    val documentNameStringId: Int
) {
    companion object {
        /**
         * Works like copy(localCheckingResult = ...): the same Bitmap reference is passed on, so
         * both instances point at one bitmap object, and a null result is allowed.
         */
        fun withLocalCheckingResult(
            data: ScannerQualityCheckerData,
            localCheckingResult: DocumentAnalysisResult?
        ): ScannerQualityCheckerData {
            return ScannerQualityCheckerData(
                bitmap = data.bitmap,
                localCheckingResult = localCheckingResult,
                documentNameStringId = data.documentNameStringId
            )
        }
    }
}

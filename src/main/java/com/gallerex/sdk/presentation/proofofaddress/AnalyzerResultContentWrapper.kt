/*
 * Wraps a RecognizerState as a (Composer, Int) lambda so LocalCheckingError can be called later
 * with that state and the stored changed flags.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerState

internal class AnalyzerResultContentWrapper(
    private val recognitionResult: RecognizerState,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    /**
     * The cId argument is not used; bit 1 is set on changedBits before updateChangedFlags.
     */
    override fun invoke(composer: Composer, cId: Int) {
        LocalCheckingError(
            recognitionResult,
            composer,
            updateChangedFlags(changedBits or 1)
        )
    }
}

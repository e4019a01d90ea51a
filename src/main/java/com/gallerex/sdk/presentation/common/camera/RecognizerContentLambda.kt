package com.gallerex.sdk.presentation.common.camera

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.gallerex.sdk.domain.analyzer.recognizer.AbstractQualityRecognizer

// Recomposes the toast for the recognizer when its scope is invalidated
class RecognizerContentLambda(
    val recognizer: AbstractQualityRecognizer<*, *, *>,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, helper: Int) {
        // Setting the low bit forces the toast to recompose instead of skipping, and the captured
        // flags replace the passed int.
        DocumentScanResultToast(recognizer, composer, updateChangedFlags(changed or 1))
    }
}

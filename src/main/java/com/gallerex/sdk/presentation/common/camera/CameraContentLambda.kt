/*
 * Stores every argument of one ScannerInstructions call as constructor values, so that the call
 * can be rerun with the same inputs from a plain function that takes a Composer and an Int.
 */
package com.gallerex.sdk.presentation.common.camera

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.gallerex.sdk.domain.analyzer.SelfieVideoAnalyzingResult
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerState

// Recomposes the scanner instructions when their scope is invalidated
class CameraContentLambda(
    val modifier: Modifier,
    val cameraMode: CameraMode,
    val analyzer: RecognizerState<*, *, *>?,
    val flipHorizontally: Boolean,
    val torchEnabled: Boolean,
    val analyzingState: SelfieVideoAnalyzingResult,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming Int is ignored. The stored changed flags are used instead, with their lowest
     * bit forced on before updateChangedFlags adjusts them.
     */
    override fun invoke(composer: Composer, helper: Int) {
        ScannerInstructions(
            modifier,
            cameraMode,
            analyzer,
            flipHorizontally,
            torchEnabled,
            analyzingState,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}

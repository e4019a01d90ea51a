/*
 * A composable slot that shows SelfieVideoStageMainActionButton for a given analyzer result and
 * use case, with the scanning flag fixed for each instance.
 */
package com.gallerex.sdk.presentation.common.camera

import androidx.compose.runtime.Composable
import com.gallerex.sdk.domain.analyzer.SelfieVideoAnalyzingResult
import com.gallerex.sdk.domain.usecase.common.UseCaseMarker

internal class AnalyzerViewFinderLambda(
    private val analyzer: SelfieVideoAnalyzingResult,
    private val useCase: UseCaseMarker,
    private val scanning: Boolean,
    private val restartAction: CameraRestartAction,
) : @Composable (() -> Unit){
    @Composable
    override fun invoke() {
        // The scanning flag is passed as previewing, and the restart action is passed on unchanged
        // as the button's handler.
        SelfieVideoStageMainActionButton(
            selfieVideoState = analyzer,
            useCase = useCase,
            previewing = scanning,
            restartAction = restartAction,
        )
    }
}

/*
 * A composable slot that renders the same button, with the same argument mapping, as
 * AnalyzerViewFinderLambda, for a given analyzer result and use case.
 */
package com.gallerex.sdk.presentation.common.camera

import androidx.compose.runtime.Composable
import com.gallerex.sdk.domain.analyzer.SelfieVideoAnalyzingResult
import com.gallerex.sdk.domain.usecase.common.UseCaseMarker

internal class AnalyzerViewFinderPreviewLambda(
    private val analyzer: SelfieVideoAnalyzingResult,
    private val useCase: UseCaseMarker,
    private val scanning: Boolean,
    private val restartAction: CameraRestartAction,
) : @Composable (() -> Unit){
    @Composable
    override fun invoke() {
        // The scanning flag is passed as previewing, and the restart action is passed on
        // unchanged.
        SelfieVideoStageMainActionButton(
            selfieVideoState = analyzer,
            useCase = useCase,
            previewing = scanning,
            restartAction = restartAction,
        )
    }
}

/*
 * Joins recorder events and analyzer results into one collector that hands the latest pair to
 * VideoCaptureStateLambda. With auto capture off, the analyzer stream is primed with a default
 * result, so recorder events are handled before the analyzer emits anything.
 */
package com.gallerex.sdk.presentation.video

import com.gallerex.sdk.domain.analyzer.SelfieVideoAnalyzingResult
import com.gallerex.sdk.domain.analyzer.ScanSession
import com.gallerex.sdk.domain.usecase.common.VideoRecorder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart

/**
 * Combines the recorder events with the analyzer results and handles each pair
 * in the given scope.
 */
internal class CaptureFlowCombiner(
    private val captureSource: VideoRecorder,
    private val viewModel: VideoFaceCaptureViewModel,
    private val analyzerSource: ScanSession
) {

    fun start(scope: CoroutineScope) {
        val captureFlow = captureSource.eventFlow.asSharedFlow()

        // autoCaptureEnabled is read once here, so changing it after start does not switch
        // streams.
        val analyzerFlow =
            if (viewModel.autoCaptureEnabled) {
                analyzerSource.results.asSharedFlow()
            } else {
                analyzerSource.results.asSharedFlow().onStart {
                    EmitDefaultResultLambda(this).run()
                }
            }

        // combine waits until both flows have emitted once, then reruns on each emission from
        // either side with the other's latest value. launchIn collects until the scope is
        // cancelled, and each start call adds another collector.
        combine(captureFlow, analyzerFlow) { captureResult, analyzingResult ->
            val lambda = VideoCaptureStateLambda(viewModel)
            // The cast throws if the analyzer emits another result type.
            lambda.run(captureResult, analyzingResult as SelfieVideoAnalyzingResult)
        }.launchIn(scope)
    }
}

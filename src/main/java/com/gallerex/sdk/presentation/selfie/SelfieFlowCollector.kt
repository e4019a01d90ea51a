/*
 * Subscribes, in the given scope, to the capture use case's pictures and the scan session's
 * results, routing each to its handler.
 */
package com.gallerex.sdk.presentation.selfie

import com.gallerex.sdk.domain.analyzer.SelfiePhotoAnalyzingResult
import com.gallerex.sdk.domain.analyzer.ScanSession
import com.gallerex.sdk.domain.usecase.common.CaptureUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun selfieFlowCollector(
    coroutineScope: CoroutineScope,
    useCase: CaptureUseCase,
    analyzer: ScanSession,
    selfiePhotoQualityViewModel: SelfiePhotoQualityViewModel,
) {
    // launchIn returns at once, so both collections run until coroutineScope is cancelled.
    useCase.captureFlow.asSharedFlow()
        .onEach { result ->
            selfieBitmapProcessor(result = result, selfiePhotoQualityViewModel = selfiePhotoQualityViewModel)
        }.launchIn(scope = coroutineScope)

    // The cast expects SelfiePhotoAnalyzingResult, and any other type throws ClassCastException
    // and ends this collector.
    analyzer.results.asSharedFlow()
        .onEach { result ->
            selfieAnalysisHandler(faceResult = result as SelfiePhotoAnalyzingResult, selfiePhotoQualityViewModel = selfiePhotoQualityViewModel)
        }.launchIn(scope = coroutineScope)
}

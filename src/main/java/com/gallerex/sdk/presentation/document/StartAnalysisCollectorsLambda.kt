package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.domain.analyzer.DocumentAnalysisResult
import com.gallerex.sdk.domain.analyzer.ScanSession
import com.gallerex.sdk.domain.usecase.common.CaptureUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Sets up and launches the collectors for captured images and analysis results.
 */
internal class StartAnalysisCollectorsLambda(
    private val eventBus: CaptureUseCase,
    private val analyzer: ScanSession,
    private val viewModel: DocumentCheckerViewModel
) {
    /**
     * Launches two collectors in the receiver [CoroutineScope]:
     * 1. It collects captured bitmaps from the [eventBus] and passes them to the `ProcessCapturedBitmap` handler.
     * 2. After a 2-second delay, it collects analysis results from the [analyzer] and passes them
     * to the `AnalyzerResultHandler`.
     */
    suspend operator fun CoroutineScope.invoke() {
        // Collect captured bitmaps
        eventBus.captureFlow
            .asSharedFlow()
            .onEach { ProcessCapturedBitmap(viewModel)(it) }
            .launchIn(this)

        // Add 2-second delay before collecting analysis results
        delay(2000)

        // launchIn returns at once, so the bitmap collector is already running during the 2000 ms
        // delay. This collector starts only after the delay, and the caller stays suspended until
        // then.
        analyzer.results
            .asSharedFlow()
            .onEach { AnalyzerResultHandler(viewModel).emit(it as DocumentAnalysisResult) }
            .launchIn(this)
    }
}

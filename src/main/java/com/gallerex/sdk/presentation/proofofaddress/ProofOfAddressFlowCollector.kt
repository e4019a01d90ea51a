/*
 * Feeds two flows into the view model: each captured item goes to processCapturedBitmap, and each
 * analyzer result is cast to DocumentAnalysisResult and passed to handleAnalyzerResult. A result
 * of another type throws ClassCastException. Both collectors run in the given scope until it is
 * cancelled, and calling collect twice starts duplicates.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.domain.analyzer.DocumentAnalysisResult
import com.gallerex.sdk.domain.analyzer.ScanSession
import com.gallerex.sdk.domain.usecase.common.CaptureUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProofOfAddressFlowCollector(
    private val commonUseCase: CaptureUseCase,
    private val analyzer: ScanSession,
    private val viewModel: ProofOfAddressViewModel
) {

    fun collect(scope: CoroutineScope) {
        commonUseCase.captureFlow.asSharedFlow()
            .onEach {
                processCapturedBitmap(viewModel, it)
            }
            .launchIn(scope)

        analyzer.results.asSharedFlow()
            .onEach { result ->
                handleAnalyzerResult(viewModel, result as DocumentAnalysisResult)
            }
            .launchIn(scope)
    }
}

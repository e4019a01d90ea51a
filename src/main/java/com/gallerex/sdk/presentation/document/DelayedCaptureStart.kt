/*
 * Starts frame analysis once a capture use case exists: it optionally waits, stores the capture on
 * the view model, then launches the analysis collectors on the worker context.
 */
package com.gallerex.sdk.presentation.document

import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.domain.analyzer.ScanSession
import com.gallerex.sdk.domain.usecase.common.CaptureUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun DelayedCaptureStart(
    viewModel: DocumentCheckerViewModel,
    analyzer: ScanSession,
    imageCapture: CaptureUseCase
) {
    // The back side waits 500 ms before anything is stored or started; any other side continues at
    // once.
    if (viewModel.selectedSide == DocumentSide.BACK) delay(500)
    // This is set before the collectors start, and DocumentCameraBinder.run reads it to take a
    // photo.
    viewModel.croppedImageCapture = imageCapture
    viewModel.viewModelScope.launch(viewModel.workerContext) {
        StartAnalysisCollectorsLambda(imageCapture, analyzer, viewModel).run { invoke() }
    }
}

/*
 * Sets loading, stores a captured bitmap through document use cases, then starts the delayed
 * capture.
 */
package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.usecase.common.TakePictureUseCaseResult
import kotlinx.coroutines.coroutineScope

/**
 * Saving to [SdkResultRepository.documentBitmap]
 */
class ProcessCapturedBitmap(private val viewModel: DocumentCheckerViewModel) {

    suspend operator fun invoke(result: TakePictureUseCaseResult) {
        viewModel.updateUiState(isLoading = true)

        // A null bitmap leaves loading set and starts nothing.
        result.bitmap?.let { bitmap ->
            UseCaseLocator.documentStageUseCases.value.setDocumentResultBitmap(bitmap)

            // coroutineScope waits for the launched capture job, so invoke returns only after it
            // ends.
            coroutineScope {
                LaunchDelayedCapture(viewModel).invoke(this)
            }
        }
    }
}

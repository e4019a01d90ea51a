/*
 * Turns each emission of the document scheme flow into view model updates. A success records
 * whether the document is two-sided, sets captureSide when needed and writes refreshed navigation
 * data back into saved state before clearing the loading flag. Errors and loading states change
 * only the UI state. The captureSide and saved state written here are read later by navigateNext.
 */
package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.CommonHolder
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.domain.model.SupportedDocumentScheme
import com.gallerex.sdk.navigation.DocumentStageNavigationData
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.navigation.VideoVersionHolder
import com.gallerex.sdk.presentation.common.CommonError
import com.gallerex.sdk.presentation.common.NetworkError
import com.gallerex.sdk.presentation.scanner.ScannerCaptureGuidanceViewData
import kotlinx.serialization.json.Json

class StateEventHandler(private val viewModel: DocumentViewModel2) {

    fun handle(event: CommonHolder) = when (event) {
        is ResourceSuccess<*> -> {
            val scheme = event.data as SupportedDocumentScheme
            val twoSidesExpected = scheme.twoSidesExpected

            // Initialize captureSide on first emission when scheme indicates two sides
            if (twoSidesExpected && viewModel.captureSide == null) {
                viewModel.captureSide = DocumentSide.FRONT
            }

            // Example: a two-sided scheme first seen with captureSide null sets FRONT, so
            // isSecondSide is false. Entering with BACK keeps BACK and gives true. A one-sided
            // scheme with null gives false.
            val isSecondSide = viewModel.captureSide == DocumentSide.BACK

            // Preserve navigation data
            val navArgs = NavDataDecoder.getRawNavData<DocumentStageNavigationData>(
                viewModel.savedState,
                DocumentStageNavigationData.serializer()
            ).copy(
                isTwoSided = twoSidesExpected,
                isSecondSide = isSecondSide
            )
            // The updated data is re-encoded as JSON and stored in saved state under the key named
            // by VideoVersionHolder's provider.
            viewModel.savedState[VideoVersionHolder.getProvider().name] =
                Json.encodeToString(DocumentStageNavigationData.serializer(), navArgs)

            // Update UI state
            viewModel.updateUiState(
                isLoading = false,
                data = ScannerCaptureGuidanceViewData(viewModel.diskUploadAllowed),
            )
        }

        is ErrorResult -> {
            when (val error = event.error) {
                is NetworkError -> {
                    // A network error is replaced by a connectivity CommonError with a fixed
                    // message. Any other error is passed through unchanged.
                    viewModel.updateUiState(
                        error = CommonError(
                            errorCode = GalleRexErrorCode.Connectivity,
                            errorMessage = "no internet connection"
                        )
                    )
                }

                else -> {
                    viewModel.updateUiState(error = error)
                }
            }
        }

        is LoadingState -> {
            viewModel.updateUiState(isLoading = true)
        }

        else -> {}
    }
}

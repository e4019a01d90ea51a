/*
 * Turns each state from the supported-document-scheme flow into UI state for the guidance view
 * model. Loading only raises the loading flag, and errors are either shown or send the user to the
 * main screen. A success works out whether two sides are expected and which side this is. It then
 * writes those two flags into the stage navigation data in saved state, and finally clears loading
 * with the upload option.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.common.CommonHolder
import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.domain.model.SupportedDocumentScheme
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.navigation.ProofOfAddressStageNavigationData
import com.gallerex.sdk.navigation.VideoVersionHolder
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.common.NetworkError
import com.gallerex.sdk.presentation.scanner.ScannerCaptureGuidanceViewData
import kotlinx.serialization.json.Json

class CaptureStateCollector(
    private val viewModel: ProofOfAddressGuidanceViewModel2,
) : suspend (CommonHolder) -> Unit {
    override suspend fun invoke(result: CommonHolder) {
        when (result) {
            is LoadingState -> {
                viewModel.updateUiState(isLoading = true)
            }

            is ResourceSuccess<*> -> {
                // The unchecked cast fails at runtime if a success ever carries a payload other
                // than SupportedDocumentScheme.
                val supportedDocumentScheme =
                    result.data as SupportedDocumentScheme
                val isTwoSided = supportedDocumentScheme.twoSidesExpected
                // The side is only filled when still null, so a BACK side set in the view model's
                // init is kept. For example, with two sides expected and side null, side becomes
                // FRONT and isSecondSide is false.
                if (isTwoSided && viewModel.side == null) {
                    viewModel.side = DocumentSide.FRONT
                }
                val isSecondSide = viewModel.side == DocumentSide.BACK
                // Only the two side flags are replaced; every other field of the decoded
                // navigation data is carried over unchanged.
                val navData = NavDataDecoder.getRawNavData<ProofOfAddressStageNavigationData>(
                    viewModel.savedState, ProofOfAddressStageNavigationData.serializer()
                ).copy(
                    isTwoSided = isTwoSided,
                    isSecondSide = isSecondSide,
                )
                // The updated data is stored as JSON under the key from
                // VideoVersionHolder.provider.name.
                viewModel.savedState.set(
                    VideoVersionHolder.provider.name,
                    Json.encodeToString(ProofOfAddressStageNavigationData.serializer(), navData)
                )
                viewModel.updateUiState(
                    isLoading = false,
                    data = ScannerCaptureGuidanceViewData( viewModel.allowUpload)
                )
            }

            is ErrorResult -> {
                val error = (result as ErrorResult).error
                // A network error leaves the flow for the main screen instead of being shown here.
                if (error is NetworkError) {
                    BaseViewModel.navigateToMain()
                } else {
                    viewModel.updateUiState(error = error)
                }
            }
        }
    }
}

/*
 * Starts the proof-of-address scanning flow for the view model. It waits for initialisation, shows
 * a loading state, then collects the supported document scheme for the chosen type and country. On
 * success it records in saved navigation data whether a second side is expected. It then builds a
 * document analyzer and scan session, wraps them in a camera binder and restarts the analyzer
 * coroutines. Network errors navigate to main and other errors go into UI state; collection is
 * launched in the view model scope, so invoke returns without waiting for the flow to finish.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.domain.model.SupportedDocumentScheme
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.analyzer.DocumentAnalysisResult
import com.gallerex.sdk.domain.analyzer.ScanSession
import com.gallerex.sdk.domain.analyzer.screenSize
import com.gallerex.sdk.navigation.VideoVersionHolder
import com.gallerex.sdk.navigation.ProofOfAddressStageNavigationData
import com.gallerex.sdk.navigation.getRawNavData
import com.gallerex.sdk.presentation.common.NetworkError
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class DocumentFlowStarter(private val viewModel: ProofOfAddressViewModel) {

    public suspend operator fun invoke() {
        with(viewModel) {
            // Waits for the init job so the type, side, country and mode read below are already
            // set; a null job skips the wait.
            initJob?.join()
            // Resets the screen to loading with an empty analysis result, instructions shown, the
            // manual button hidden and no mediator yet.
            updateUiState(isLoading = true, data = ProofOfAddressScannerViewData(
                proofOfAddressType = proofOfAddressType,
                proofOfAddressSide = captureSide,
                proofOfAddressCountry = proofOfAddressCountry,
                imageAnalyzingResult = DocumentAnalysisResult(),
                showInstructions = true,
                showManualCaptureButton = false,
                scannerMode = scannerMode,
                scannerMediator = null
            ))
            // Copies type and country into locals so the scheme request uses the values current at
            // this point.
            val docTypeLocal = proofOfAddressType
            val proofOfAddressCountryLocal = proofOfAddressCountry
            UseCaseLocator.documentStageUseCases.value.getScannerSupportedDocumentScheme(docTypeLocal, proofOfAddressCountryLocal)
                .onEach { resourceFlow ->
                    when (resourceFlow) {
                        is ErrorResult -> {
                            // A network failure leaves the screen by navigating to main; any other
                            // error is kept in state and shown here.
                            when (resourceFlow.error) {
                                is NetworkError -> navigateToMain()
                                else -> updateUiState(error = resourceFlow.error)
                            }
                        }
                        is LoadingState -> updateUiState(isLoading = true)
                        is ResourceSuccess<*> -> {
                            // The success payload must be a SupportedDocumentScheme; the cast
                            // throws for any other type.
                            val references = resourceFlow.data as SupportedDocumentScheme
                            val twoSides = references.twoSidesExpected
                            // Reads the stored navigation data, sets isSecondSide from the scheme
                            // and writes it back as JSON under the provider's name key.
                            val fromJsonVideoVersion =
                                savedState.getRawNavData(ProofOfAddressStageNavigationData.serializer())
                            savedState[VideoVersionHolder.getProvider().name] = Json.encodeToString(
                                ProofOfAddressStageNavigationData.serializer(),
                                fromJsonVideoVersion.copy(isSecondSide = twoSides)
                            )
                            // The last argument is true only when the side being captured is the
                            // front.
                            val analyzer = UseCaseLocator.documentStageUseCases.value.provideDocumentAnalyzer.createDocumentAnalyzer(
                                proofOfAddressType, references, captureStarted, true, captureSide == DocumentSide.FRONT
                            )
                            // The session ties the analyzer to the screen size and scanner mode
                            // and runs in the view model scope.
                            val scanSession = ScanSession(screenSize, scannerMode, analyzer, viewModelScope)
                            scannerMediator = ProofOfAddressCameraBinder(
                                this,
                                scanSession,
                                scannerMode,
                                scanSession.analyzer
                            )
                            updateState(scannerMediator = scannerMediator)
                            // Cancels coroutines left in the analyzer context by an earlier
                            // emission before new ones are launched, so repeated successes do not
                            // stack analyzer loops.
                            analyzerContext.cancelChildren()
                            viewModelScope.launch(analyzerContext) { ScopedCoroutineLambda(this@with)() }
                            // With the ML assistant, automatic capture runs until it falls back to manual
                            // capture after a while. Otherwise the manual capture button is shown and that
                            // path is tracked.
                            if (captureStarted) {
                                viewModelScope.launch(analyzerContext) {
                                    CoroutineScopeRunnerLambda(this@with)()
                                }
                            } else {
                                updateState(showManualCaptureButton = true)
                                trackManualCapture()
                            }
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }
}

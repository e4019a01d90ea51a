package com.gallerex.sdk.presentation.document

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.analytics.service.AnalyticsEvent
import com.gallerex.sdk.common.CommonHolder
import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.toDocumentType
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.data.remote.model.DocumentType
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.analyzer.DocumentAnalysisResult
import com.gallerex.sdk.domain.analyzer.ScanSession
import com.gallerex.sdk.domain.analyzer.screenSize
import com.gallerex.sdk.domain.model.SupportedDocumentScheme
import com.gallerex.sdk.domain.usecase.common.CaptureUseCase
import com.gallerex.sdk.navigation.DocumentStageNavigationData
import com.gallerex.sdk.navigation.VideoVersionHolder
import com.gallerex.sdk.navigation.getRawNavData
import com.gallerex.sdk.presentation.common.NetworkError
import com.gallerex.sdk.presentation.common.camera.CameraMode
import com.gallerex.sdk.presentation.common.camera.CameraViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * A `ViewModel` handling document capture and analysis.
 *
 * @param savedStateHandle The handle to the saved state of the `ViewModel`. The navigation data
 * decoded from it contains the document type, country and whether the second side is scanned.
 *
 * @property analysisContext A separate `CoroutineContext` with a new `Job` for the analysis-related
 * coroutines, so they can be cancelled independently.
 *
 * @property workerContext A second `CoroutineContext` with its own `Job`.
 *
 * @property documentType The type of document being processed, decoded from the navigation data.
 *
 * @property documentCountry The country of the document, decoded from the navigation data.
 *
 * @property selectedSide A nullable `DocumentSide` that indicates which side of the document is
 * currently being analyzed. It's initialized based on the `isSecondSide` flag from the
 * navigation data and updated during the analysis flow.
 *
 * @property scannerMode A `CameraMode` that is derived from the document type.
 *
 * @property activeAnalysis The active `DocumentCameraBinder`, created once the document's
 * analysis parameters have been received.
 *
 * @property captureUseCase The use case providing the captured images.
 *
 * @property retryEnabled Whether the automatic capture runner is started; otherwise the manual
 * capture button is shown.
 *
 * @property initJob The `Job` of the setup routine launched on creation.
 */
class DocumentCheckerViewModel(
    savedStateHandle: SavedStateHandle
) : CameraViewModel(savedStateHandle) {

    /**
     * Null until a ResourceSuccess reaches onResult; each later success replaces it with a new
     * binder.
     */
    internal var scannerMediator: DocumentCameraBinder? = null

    /**
     * Must be assigned before first read; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var croppedImageCapture: CaptureUseCase

    /**
     * Read in onResult, so it must be set before the success result arrives. It is passed to the
     * analyzer and chooses the automatic runner over the manual button.
     */
    var retryEnabled = false

    /**
     * The new Job replaces the scope's Job in this context as its child, so clearing the ViewModel
     * cancels it. cancelChildren on it stops only the coroutines launched with this context.
     */
    internal val analysisContext = viewModelScope.coroutineContext.plus(Job(viewModelScope.coroutineContext[Job]))

    /**
     * Separate Job from analysisContext, so cancelling one leaves the other's coroutines running.
     */
    internal val workerContext = viewModelScope.coroutineContext.plus(Job())

    internal val documentType: DocumentType

    internal val documentCountry: Country

    internal var selectedSide: DocumentSide?

    internal val scannerMode: CameraMode

    internal val initJob: Job

    init {
        // Every property below is derived from this decoded navigation data.
        val navigationData = savedState.getRawNavData<DocumentStageNavigationData>()
        documentType = navigationData.identityDocumentType.toDocumentType()
        documentCountry = navigationData.selectedCountry
        selectedSide =
            if (navigationData.isSecondSide == true)
                // Only an explicit true selects BACK; false or null leaves the side unset until
                // onResult.
                DocumentSide.BACK
            else null
        // Only PASSPORT gets the passport mode; every other type uses DOCUMENT_SCANNER_OTHER.
        scannerMode = when (navigationData.identityDocumentType.toDocumentType()) {
            DocumentType.PASSPORT -> CameraMode.DOCUMENT_SCANNER_PASSPORT
            else -> CameraMode.DOCUMENT_SCANNER_OTHER
        }
        // Launched last because viewModelScope's immediate dispatcher can start the coroutine
        // inside init, and it must see every property already set.
        initJob = viewModelScope.launch { CheckCameraMLAssistant(this@DocumentCheckerViewModel, navigationData) }
    }

    /**
     * Processes the result of loading the supported document scheme.
     *
     * - [LoadingState]: Sets the UI to a loading state.
     * - [ResourceSuccess]: Determines the document sides, updates the navigation data,
     * creates the `ScanSession` and `DocumentCameraBinder` and starts the capture flow.
     * - [ErrorResult]: A `NetworkError` navigates to the main screen, any other error is shown.
     *
     * @param result The [CommonHolder] object representing the outcome of the operation.
     */
    fun onResult(result: CommonHolder) {
        when (result) {
            is LoadingState -> updateUiState(true)
            is ResourceSuccess<*> -> {
                // Throws ClassCastException if the success data is not a SupportedDocumentScheme.
                val documentScheme = result.data as SupportedDocumentScheme
                val isTwoSided = documentScheme.twoSidesExpected

                selectedSide = when {
                    // Two-sided with no side yet starts at FRONT; a BACK set from the navigation
                    // data is kept. One-sided documents always end with null, even if isSecondSide
                    // was true.
                    isTwoSided && selectedSide == null -> DocumentSide.FRONT
                    isTwoSided -> selectedSide
                    else -> null
                }

                // A null side leaves the displayed side unchanged, because updateScreenState falls
                // back to the current value. isLoading defaults to false, which ends the loading
                // state.
                updateScreenState(selectedSide = selectedSide)

                // Stores a JSON-encoded copy of the navigation data, with isTwoSided set, in the
                // saved state.
                savedState.set(
                    VideoVersionHolder.provider.name,
                    Json.encodeToString(
                        DocumentStageNavigationData.serializer(),
                        savedState.getRawNavData<DocumentStageNavigationData>().copy(isTwoSided = isTwoSided)
                    )
                )

                val screenSize = screenSize
                val documentScannerMode = scannerMode
                val analyzerProvider = UseCaseLocator.documentStageUseCases.value.provideDocumentAnalyzer

                // The last argument is true only for the front of a two-sided document; it is
                // false for BACK and for one-sided documents.
                val documentAnalyzerStrategy = analyzerProvider.createDocumentAnalyzer(
                    documentType,
                    documentScheme,
                    retryEnabled,
                    true,
                    selectedSide == DocumentSide.FRONT
                )

                val scanSession = ScanSession(
                    screenSize,
                    documentScannerMode,
                    documentAnalyzerStrategy,
                    viewModelScope
                )

                // The binder receives the analyzer value current at this moment, not later
                // updates.
                scannerMediator = DocumentCameraBinder(
                    this@DocumentCheckerViewModel,
                    scanSession,
                    documentScannerMode,
                    scanSession.analyzer
                )

                updateScreenState(cameraController = scannerMediator)

                // Clears earlier analysis coroutines first, so a repeated success result does not
                // leave two start actions or runners running.
                analysisContext.cancelChildren()
                viewModelScope.launch(analysisContext) { DocumentCaptureStartAction(this@DocumentCheckerViewModel)() }
                // Without retryEnabled no runner starts; the manual capture button is shown and
                // manual-mode analytics are sent instead.
                if (retryEnabled) viewModelScope.launch(analysisContext) { DocumentCaptureRunner(this@DocumentCheckerViewModel)() }
                else {
                    updateScreenState(showManualCaptureButton = true)
                    trackManualMode()
                }
            }
            is ErrorResult -> {
                // A NetworkError leaves the screen instead of showing the error.
                when (result.error) {
                    is NetworkError -> navigateToMain()
                    else -> updateUiState(error = result.error)
                }
            }
        }
    }

    /**
     * Tracks the manual mode analytics events for the `selectedSide` of the document.
     *
     * - The first event is an [AnalyticsEvent] depending on whether a single side, the front
     *   or the back of a two-sided document is scanned.
     * - The second event is an [AnalyticsEvent2]; without a selected side the front event is sent.
     */
    internal fun trackManualMode() {
        // A null side counts as a one-sided scan here.
        when(selectedSide) {
            null -> trackEvent(AnalyticsEvent.DOCUMENT_STAGE_ONE_SIDE_CAMERA_MANUAL_MODE)
            DocumentSide.FRONT -> trackEvent(AnalyticsEvent.DOCUMENT_STAGE_TWO_SIDE_CAMERA_FRONT_MANUAL_MODE)
            DocumentSide.BACK -> trackEvent(AnalyticsEvent.DOCUMENT_STAGE_TWO_SIDE_CAMERA_BACK_MANUAL_MODE)
        }
        // Here a null side is reported as the front.
        when(selectedSide) {
            null -> trackAnalyticsEvent(AnalyticsEvent2.DOCUMENT_CAMERA_FRONT_MANUAL_MODE)
            DocumentSide.FRONT -> trackAnalyticsEvent(AnalyticsEvent2.DOCUMENT_CAMERA_FRONT_MANUAL_MODE)
            DocumentSide.BACK -> trackAnalyticsEvent(AnalyticsEvent2.DOCUMENT_CAMERA_BACK_MANUAL_MODE)
        }
    }

    /**
     * Updates the ViewModel's UI state by using the existing data and replacing
     * specific fields with the provided non-null values. Throws an `IllegalStateException` if the
     * current UI data is null.
     *
     * @param isLoading A boolean to update the loading state.
     * @param selectedSide The new `DocumentSide` to be displayed. Defaults to the current state's value.
     * @param showInstructions A flag to show or hide the instructions on the UI.
     * @param showManualCaptureButton A flag to show or hide the manual capture button.
     * @param imageAnalyzingResult The current result of the image analysis.
     * @param cameraController The camera binder to be used for the current analysis state.
     */
    internal fun updateScreenState(
        isLoading: Boolean = false,
        selectedSide: DocumentSide? = null,
        showInstructions: Boolean? = null,
        showManualCaptureButton: Boolean? = null,
        imageAnalyzingResult: DocumentAnalysisResult? = null,
        cameraController: DocumentCameraBinder? = null
    ) {
        // Throws IllegalStateException when uiData is null and ClassCastException if it is another
        // type. A null argument always keeps the current value, so no field can be cleared here;
        // isLoading is always overwritten.
        val uiData = checkNotNull(uiData) as DocumentScannerViewData
        updateUiState(
            isLoading,
            DocumentScannerViewData(
                documentType = uiData.documentType,
                documentSide = selectedSide ?: uiData.documentSide,
                documentCountry = uiData.documentCountry,
                showInstructions = showInstructions ?: uiData.showInstructions,
                showManualCaptureButton = showManualCaptureButton ?: uiData.showManualCaptureButton,
                imageAnalyzingResult = imageAnalyzingResult ?: uiData.imageAnalyzingResult,
                scannerMediator = cameraController ?: uiData.scannerMediator,
                scannerMode = uiData.scannerMode
            )
        )
    }
}

package com.gallerex.sdk.presentation.document

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.presentation.common.BaseSdkViewState2
import com.gallerex.sdk.presentation.common.composable.cameraView

class DocumentScannerContent(
    private val state: DocumentScannerViewData?,
    private val screenState: BaseSdkViewState2,
    private val viewModel: DocumentCheckerViewModel,
) {
    @Composable
    operator fun BoxScope.invoke() {
        // Nothing is drawn while state or its scannerMediator is null, because cameraView needs a
        // mediator.
        state?.let {
            viewModel.let {
                // This is a document screen, so no barcode state is passed and isBarcodePage is
                // always false.
                state.scannerMediator?.let { scannerMediator ->
                    cameraView(
                        title = state.documentCountry?.nameResourceId?.let {
                            // With no country or no name resource, the title falls back to an
                            // empty string.
                            stringResource(
                                it
                            )
                        } ?: "",
                        scannerMediator = scannerMediator,
                        imageAnalyzingState = state.imageAnalyzingResult,
                        barcodeCameraState = null,
                        showInstructions = state.showInstructions,
                        showManualCaptureButton = state.showManualCaptureButton,
                        isBarcodePage = false,
                        isProcessing = screenState.isLoading,
                        popBackStack = PopBackStackAction(viewModel)
                    )
                }
            }
        }
    }
}

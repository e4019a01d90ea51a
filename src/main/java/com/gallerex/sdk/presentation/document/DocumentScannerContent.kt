/*
 * Composable content for the document scanner box that feeds a CameraView from
 * DocumentScannerViewData and the shared screen state. The country name comes from a string
 * resource when one is present. The loading flag drives the hint. Dismissing the camera permission
 * pops the back stack through the view model.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.presentation.common.BaseSdkViewState
import com.gallerex.sdk.presentation.common.composable.CameraView

class DocumentScannerContent(
    private val state: DocumentScannerViewData?,
    private val screenState: BaseSdkViewState,
    private val viewModel: DocumentCheckerViewModel,
) {
    @Composable
    operator fun BoxScope.invoke() {
        // Nothing is drawn while state or its scannerMediator is null, because CameraView needs a
        // mediator.
        state?.let {
            viewModel.let {
                state.scannerMediator?.let { scannerMediator ->
                    CameraView(
                        text = state.documentCountry?.nameResourceId?.let {
                            stringResource(
                                it
                            )
                        } ?: "",
                        scannerMediator = scannerMediator,
                        imageAnalyzingResult = state.imageAnalyzingResult,
                        isScanning = state.showInstructions,
                        showGuide = state.showManualCaptureButton,
                        showHint = screenState.isLoading,
                        onPermissionDismissed = PopBackStackAction(viewModel)
                    )
                }
            }
        }
    }
}

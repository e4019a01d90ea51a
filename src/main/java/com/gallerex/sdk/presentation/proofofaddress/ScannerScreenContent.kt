/*
 * Draws the proof-of-address camera view inside a Box, but only when both the scanner state and
 * its scanner mediator are present; otherwise it draws nothing.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.presentation.common.BaseSdkViewState
import com.gallerex.sdk.presentation.common.composable.CameraView

class ScannerScreenContent(
    private val scannerState: ProofOfAddressScannerViewData?,
    private val screenStyle: BaseSdkViewState,
    private val viewModel: ProofOfAddressViewModel,
) {
    @Composable
    operator fun BoxScope.invoke() {
        scannerState?.let { state ->
            state.scannerMediator.takeIf { it != null }?.apply {
                // The country name comes from a string resource id. Note the field pairing:
                // isScanning follows showInstructions, showGuide follows showManualCaptureButton,
                // and showHint follows the style's loading flag. Dismissing the permission prompt
                // pops the back stack.
                CameraView(
                    text = state.proofOfAddressCountry.nameResourceId.let { stringResource(it) },
                    scannerMediator = this,
                    imageAnalyzingResult = state.imageAnalyzingResult,
                    isScanning = state.showInstructions,
                    showGuide = state.showManualCaptureButton,
                    showHint = screenStyle.isLoading,
                    onPermissionDismissed = PopBackStackAction(viewModel),
                )
            }
        }
    }
}

package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.common.BaseSdkViewState
import com.gallerex.sdk.presentation.scanner.ScannerQualityCheckerData

/**
 * Shows the captured image while the quality checker is not busy.
 * Clicking the image opens it in the zoom screen.
 */
internal class QualityCheckerActionsContent(
    private val screenState: BaseSdkViewState,
    private val viewModel: ProofOfAddressViewModel2
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Nothing is drawn while loading.
        if (!screenState.isLoading) {
            // Data must be ScannerQualityCheckerData or null, or the cast throws
            // ClassCastException. Null data passes a null bitmap.
            val imagePreviewData = screenState.data as ScannerQualityCheckerData?
            MainImageHolder(
                bitmap = imagePreviewData?.bitmap,
                onClick = MainImageClickReference(repository = viewModel)
            )
        }
    }
}

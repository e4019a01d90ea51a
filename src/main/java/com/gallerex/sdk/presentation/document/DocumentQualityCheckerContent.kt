package com.gallerex.sdk.presentation.document

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.common.BaseSdkViewState
import com.gallerex.sdk.presentation.scanner.ScannerQualityCheckerData

/**
 * Content section of the quality checker screen that shows the main image.
 *
 * When the screen is not loading, the bitmap of the [ScannerQualityCheckerData] is passed
 * to the `mainImageHolder` composable together with a click action that invokes [onRetry].
 *
 * @param state The screen state of type [BaseSdkViewState], containing the loading flag and the data.
 * @param onRetry The callback invoked by the click action of the main image.
 */
internal class DocumentQualityCheckerContent(
    private val state: BaseSdkViewState,
    private val onRetry: () -> Unit
) {

    /**
     * Renders the main image UI within a [ColumnScope].
     */
    @Composable
    fun ColumnScope.invoke() {
        // The cast throws ClassCastException if data is non-null but not a
        // ScannerQualityCheckerData.
        with(state) {
            // While loading, nothing is rendered.
            if (isLoading.not()) {
                (data as ScannerQualityCheckerData?)?.bitmap.let { bitmap ->
                    mainImageHolder(bitmap) {
                        // `let` follows `?.bitmap` without `?.`, so mainImageHolder is still
                        // called, with a null bitmap, when data is null.
                        onRetry()
                    }
                }
            }
        }
    }
}

package com.gallerex.sdk.presentation.document

import androidx.compose.runtime.Composable
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerState

/**
 * Recomposition lambda of the [DocumentScanResultToast] composable.
 *
 * It holds the current [RecognizerState] and an optional string resource ID (`titleRes`)
 * and calls [DocumentScanResultToast] with the stored values.
 *
 * @param analyzingResult The current state of the document recognition.
 *
 * @param titleRes The optional resource ID passed to the toast.
 *
 * @param changedBits An internal integer bitmask used by the Compose compiler
 * to track state changes.
 */
internal class DocumentSelectorLambda(
    val analyzingResult: RecognizerState,
    val titleRes: Int?,
    val changedBits: Int
) {

    /**
     * changedBits is stored in the instance but not forwarded to the toast.
     */
    @Composable
    operator fun invoke() {
        // titleRes is passed through as is, including null.
        DocumentScanResultToast(analyzingResult, titleRes)
    }
}

/*
 * A composable callable object that renders DocumentScannerView, with no arguments or state.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.runtime.Composable

class ContentRecomposeLambda {
    @Composable
    operator fun invoke() {
        DocumentScannerView()
    }
}

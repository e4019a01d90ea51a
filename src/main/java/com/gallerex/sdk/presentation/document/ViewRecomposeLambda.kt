/*
 * A composable callable object that renders DocumentScannerCaptureGuidanceView, with no arguments.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.runtime.Composable

class ViewRecomposeLambda {
    @Composable
    operator fun invoke() {
        DocumentScannerCaptureGuidanceView()
    }
}

/*
 * Renders the document screen by showing only the capture guidance view.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.runtime.Composable

@Composable
fun DocumentComposableContent() {
    DocumentScannerCaptureGuidanceView()
}

/*
 * Holds a composable destination lambda that ignores its back stack entry and shows
 * DocumentScannerCaptureGuidanceView.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.document.DocumentScannerCaptureGuidanceView

internal object DocumentUploadEntry {
    val instance: @Composable (NavBackStackEntry) -> Unit = {
        DocumentScannerCaptureGuidanceView()
    }
}

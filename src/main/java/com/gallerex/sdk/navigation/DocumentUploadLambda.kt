/*
 * Also renders the document scanner composable, as a separate navigation destination class of the
 * same function type.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.document.DocumentScannerView

class DocumentUploadLambda : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(entry: NavBackStackEntry) {
        DocumentScannerView()
    }

    companion object {
        /**
         * One shared instance; the entry is unused.
         */
        val instance = DocumentUploadLambda()
    }
}

/*
 * Renders the document scanner composable as a navigation destination through a class of the
 * composable back-stack-entry function type.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.document.DocumentScannerView

class DocumentStepLambda : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(entry: NavBackStackEntry) {
        DocumentScannerView()
    }

    companion object {
        /**
         * One shared instance; the entry argument is unused.
         */
        val instance = DocumentStepLambda()
    }
}

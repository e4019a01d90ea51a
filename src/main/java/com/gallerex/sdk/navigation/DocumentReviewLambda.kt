/*
 * Wraps the document quality checker composable in a class of the composable back-stack-entry
 * function type, so navigation can render it.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.document.documentQualityCheckerView

class DocumentReviewLambda : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(entry: NavBackStackEntry) {
        documentQualityCheckerView()
    }

    companion object {
        /**
         * One shared instance; invoke ignores the entry it is given.
         */
        val instance = DocumentReviewLambda()
    }
}

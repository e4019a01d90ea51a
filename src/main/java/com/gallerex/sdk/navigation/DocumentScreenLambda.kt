/*
 * Wraps the document country selector composable in a class of the composable back-stack-entry
 * function type for use as a navigation destination.
 */
package com.gallerex.sdk.navigation

import com.gallerex.sdk.presentation.document.DocumentCountrySelectorView

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class DocumentScreenLambda : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(entry: NavBackStackEntry) {
        DocumentCountrySelectorView()
    }

    companion object {
        /**
         * One shared instance; invoke never reads the entry.
         */
        val instance = DocumentScreenLambda()
    }
}

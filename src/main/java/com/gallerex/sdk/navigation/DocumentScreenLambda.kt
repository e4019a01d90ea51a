package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.document.DocumentCountrySelectorComposables

/**
 * Destination body showing the country selector; the back stack entry and its arguments are
 * ignored.
 */
class DocumentScreenLambda : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(entry: NavBackStackEntry) {
        DocumentCountrySelectorComposables.DocumentCountrySelectorView()
    }

    companion object {
        val instance = DocumentScreenLambda()
    }
}

package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.document.DocumentIdScreen

/**
 * Route content for the document id screen, with its default title and button text.
 */
internal object NavComposableLambda19 : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(entry: NavBackStackEntry) {
        DocumentIdScreen()
    }
}

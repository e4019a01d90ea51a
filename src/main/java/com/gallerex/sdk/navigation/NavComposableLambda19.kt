package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.document.DocumentIdScreenKt

/**
 * Route content for the document id screen, with its default title and button text.
 */
internal object NavComposableLambda19 : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(entry: NavBackStackEntry) {
        DocumentIdScreenKt.DocumentIdScreen(null, null, currentComposer, 0)
    }
}

package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.document.documentQualityCheckerView

/**
 * Route content for the back side's quality check; the view reads its side from the nav data.
 */
internal object NavComposableLambda18 : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(entry: NavBackStackEntry) {
        documentQualityCheckerView()
    }
}

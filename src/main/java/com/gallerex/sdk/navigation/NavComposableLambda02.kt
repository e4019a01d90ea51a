package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.accessrestriction.AccessRestrictionView

/**
 * Route content for the access-restriction screen; it never reads the entry.
 */
internal object NavComposableLambda02 : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(entry: NavBackStackEntry) {
        AccessRestrictionView()
    }
}

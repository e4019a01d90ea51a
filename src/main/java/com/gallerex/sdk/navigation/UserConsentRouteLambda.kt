/*
 * Internal composable lambda used as a navigation destination's content; it ignores the back-stack
 * entry and always renders UserConsentView.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.userconsent.UserConsentView

internal object UserConsentRouteLambda : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(entry: NavBackStackEntry) {
        UserConsentView()
    }
}

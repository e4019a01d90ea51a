/*
 * Navigation destination content that renders VerificationCompleteView and ignores the back stack
 * entry, so no route arguments reach it.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.complete.VerificationCompleteView

object CompleteScreenLambda : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        VerificationCompleteView()
    }
}

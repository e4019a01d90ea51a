/*
 * Navigation destination content that renders CustomerInfoView and does not read the back stack
 * entry or any of its arguments.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.customerinfo.CustomerInfoView

object CustomerInfoScreenLambda : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        CustomerInfoView()
    }
}

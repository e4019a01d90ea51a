/*
 * Navigation destination that ignores its back stack entry and renders SelfieQualityCheckerView,
 * so a route table can hold it as a function value.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.gallerex.sdk.presentation.selfie.SelfieQualityCheckerView

object SelfieInstructionsComposable : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        backStackEntry: NavBackStackEntry
    )  {
        return SelfieQualityCheckerView()
    }
}

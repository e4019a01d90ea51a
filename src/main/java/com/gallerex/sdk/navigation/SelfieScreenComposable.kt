/*
 * Navigation destination that ignores its back stack entry and renders SelfiePhotoCameraView, so a
 * route table can register it as a function.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.gallerex.sdk.presentation.selfie.SelfiePhotoCameraView

object SelfieScreenComposable : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        backStackEntry: NavBackStackEntry
    )  {
        return SelfiePhotoCameraView()
    }
}

/*
 * Composable navigation destination content that ignores its back stack entry and shows
 * DoNotAcceptUserConsentDialogView.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.userconsent.DoNotAcceptUserConsentDialogView

internal val UserConsentLambda4: @Composable (NavBackStackEntry) -> Unit =  {
    DoNotAcceptUserConsentDialogView()
}

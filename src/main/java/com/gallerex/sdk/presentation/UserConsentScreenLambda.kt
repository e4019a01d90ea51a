/*
 * A composable entry point that shows the user consent screen, UserConsentView, when invoked as a
 * function.
 */
package com.gallerex.sdk.presentation

import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.userconsent.UserConsentView

internal object UserConsentScreenLambda {
    @Composable
    operator fun invoke() {
        UserConsentView()
    }
}

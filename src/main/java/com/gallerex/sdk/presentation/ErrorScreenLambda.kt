/*
 * A composable entry point that shows ErrorView when invoked as a function.
 */
package com.gallerex.sdk.presentation

import androidx.compose.runtime.Composable

internal object ErrorScreenLambda {
    @Composable
    operator fun invoke() {
        ErrorView()
    }
}

package com.gallerex.sdk.presentation.dialog

import androidx.compose.runtime.Composable

/**
 * Helper class for the [NoInternetConnectionDialog].
 *
 * A class to reference a composable in a parameter.
 */
internal class NoInternetDialogRecomposer {

    /**
     * The composable of the [NoInternetConnectionDialog].
     */
    @Composable
    operator fun invoke() {
        // Renders the same dialog as NoInternetDialogLambda, but each use creates its own
        // instance.
        NoInternetConnectionDialog()
    }
}

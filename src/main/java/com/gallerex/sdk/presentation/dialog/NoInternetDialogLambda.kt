package com.gallerex.sdk.presentation.dialog

import androidx.compose.runtime.Composable

/**
 * Helper class for the [NoInternetConnectionDialog].
 *
 * A class to reference a composable in a parameter.
 */
internal class NoInternetDialogLambda {

    /**
     * The composable of the [NoInternetConnectionDialog].
     */
    @Composable
    operator fun invoke() {
        NoInternetConnectionDialog()
    }

    /**
     * The class is stateless, so this single instance is reused. NoInternetDialogRecomposer
     * renders the same dialog but has no shared instance.
     */
    companion object {

        /**
         * The instance of the composable.
         */
        val instance: NoInternetDialogLambda = NoInternetDialogLambda()
    }
}

/*
 * A composable entry point that shows SdkNavHost when invoked as a function.
 */
package com.gallerex.sdk.presentation

import androidx.compose.runtime.Composable
import com.gallerex.sdk.navigation.SdkNavHost

internal object MainNavigationContentLambda {
    @Composable
    operator fun invoke() {
        SdkNavHost()
    }
}

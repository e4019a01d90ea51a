package com.gallerex.sdk.presentation.common.utils

import androidx.compose.runtime.Composable

/**
 * Wraps KeepAwake so it can be passed around as a composable value.
 */
class KeepScreenOnLambda {
    @Composable
    operator fun invoke() {
        KeepAwake()
    }
}

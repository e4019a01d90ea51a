package com.gallerex.sdk.presentation.selfie

import androidx.compose.runtime.Composable

// Restarts the quality checker view when it is recomposed.
class ChangedFlagsLambda(
    private val `$changed`: Int
) {
    @Composable
    operator fun invoke() {
        SelfieQualityCheckerView()
    }
}

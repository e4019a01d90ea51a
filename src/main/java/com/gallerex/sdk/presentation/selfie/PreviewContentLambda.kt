package com.gallerex.sdk.presentation.selfie

import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.common.BaseSdkViewState

// Restarts the top area when it is recomposed.
class PreviewContentLambda(
    private val state: BaseSdkViewState,
    private val `$changed`: Int
) {
    @Composable
    operator fun invoke() {
        // Renders the state captured at construction; a new state needs a new instance.
        TopArea(state)
    }
}

package com.gallerex.sdk.presentation.document

import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.common.BaseSdkViewState

/**
 * Holds view state so TopArea gets it on each composition.
 */
internal class ScreenContentWrapper(private val content: BaseSdkViewState) {
    @Composable
    operator fun invoke() {
        TopArea(content)
    }
}

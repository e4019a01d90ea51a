/*
 * Column content that shows the video view only once the state has stopped loading.
 */
package com.gallerex.sdk.presentation.video

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.common.BaseSdkViewState

internal class VideoCheckerActionLambda(private val state: BaseSdkViewState) {
    @Composable
    operator fun ColumnScope.invoke() {
        if (!state.isLoading) {
            // The loaded data must be SelfieVideoQualityCheckerViewData, or the cast throws
            // ClassCastException.
            VideoView(state.data as SelfieVideoQualityCheckerViewData)
        }
    }
}

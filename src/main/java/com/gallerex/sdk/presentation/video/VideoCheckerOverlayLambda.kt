/*
 * Column content that shows InfoSection only after the state stops loading and emits nothing while
 * it loads.
 */
package com.gallerex.sdk.presentation.video

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.common.BaseSdkViewState

internal class VideoCheckerOverlayLambda(private val state: BaseSdkViewState) {
    @Composable
    operator fun ColumnScope.invoke() {
        if (!state.isLoading) {
            InfoSection()
        }
    }
}

/*
 * Calls Error with the CommonResult fixed at construction and renders nothing else.
 */
package com.gallerex.sdk.presentation.video

import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.common.CommonResult

internal class VideoCameraViewRecomposeLambda(private val content: CommonResult) {
    @Composable
    operator fun invoke() {
        Error(content)
    }
}

/*
 * Animated content that reports a quality-check failure as an error toast. Only a ProcessingError
 * produces a toast, with a title and message built using the current Android context; any other
 * result draws nothing.
 */
package com.gallerex.sdk.presentation.selfie

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.gallerex.sdk.common.toErrorMessage
import com.gallerex.sdk.presentation.common.CommonResult
import com.gallerex.sdk.presentation.common.ProcessingError
import com.gallerex.sdk.presentation.common.composable.showToastError

class SelfiePhotoQualityErrorContent(private val uiState: CommonResult) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        if (uiState is ProcessingError) {
            val context = LocalContext.current
            val (title, message) = uiState.toErrorMessage(context)
            showToastError(title, message, null)
        }
    }
}

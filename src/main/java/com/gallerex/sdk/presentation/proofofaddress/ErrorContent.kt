/*
 * Composable content for an animated-visibility slot that shows an error toast when given a
 * processing error and renders nothing for any other result.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.gallerex.sdk.common.toErrorMessage
import com.gallerex.sdk.presentation.common.CommonResult
import com.gallerex.sdk.presentation.common.ProcessingError
import com.gallerex.sdk.presentation.common.composable.showToastError

class ErrorContent(private val error: CommonResult) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        if (error is ProcessingError) {
            // Title and message are resolved through the current Android context.
            val (title, message) = error.toErrorMessage(LocalContext.current)
            showToastError(title = title, message = message, null)
        }
    }
}

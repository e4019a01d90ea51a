package com.gallerex.sdk.presentation.document

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.gallerex.sdk.common.toErrorMessage
import com.gallerex.sdk.presentation.common.CommonResult
import com.gallerex.sdk.presentation.common.ProcessingError
import com.gallerex.sdk.presentation.common.composable.showToastError

/**
 * A composable content section that displays an error message to the user.
 *
 * @param error The error object to display.
 */
internal class ErrorContent(private val error: CommonResult) {

    /**
     * Renders the error content.
     *
     * A [ProcessingError] is shown with the title and message from `toErrorMessage`;
     * any other error is shown as "Unknown Error" with its message.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // Only a ProcessingError gets a title and message from toErrorMessage, read as a pair.
        if (error is ProcessingError) {
            val (title, message) = error.toErrorMessage(LocalContext.current)
            // A null action shows the toast without an action.
            showToastError(title, message, action = null)
        } else {
            // Any other error uses this fixed literal as the title together with its own message.
            showToastError(title = "Unknown Error", message = error.message, action = null)
        }
    }
}

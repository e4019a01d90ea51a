/*
 * Holds a title, a message and an error flag, and passes them to BottomSheetHeader when invoked.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.Composable

class ErrorMessageContent(
    val title: String,
    val message: String,
    val isError: Boolean
) {
    @Composable
    operator fun invoke() {
        BottomSheetHeader(title, message, isError)
    }
}

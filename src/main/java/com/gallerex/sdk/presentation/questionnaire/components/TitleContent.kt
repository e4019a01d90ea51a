package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.Composable

/**
 * Composable wrapper that draws the stored text through ErrorText.
 */
class TitleContent(
    val text: String
) {
    @Composable
    operator fun invoke() {
        ErrorText(text)
    }
}

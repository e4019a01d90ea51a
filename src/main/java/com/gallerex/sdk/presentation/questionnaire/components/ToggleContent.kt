package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.Composable

/**
 * Composable wrapper that draws CountryCodeHeader with the stored enabled
 * flag.
 */
class ToggleContent(
    val enabled: Boolean
) {
    @Composable
    operator fun invoke() {
        CountryCodeHeader(enabled)
    }
}

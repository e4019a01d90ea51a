package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.Composable

/**
 * An object that provides an empty Composable.
 */
object PlaceholderComposable {
    /**
     * This emits nothing and serves as a shared no-op for slots that require a composable.
     */
    val INSTANCE: @Composable (() -> Unit) = @Composable {}
}

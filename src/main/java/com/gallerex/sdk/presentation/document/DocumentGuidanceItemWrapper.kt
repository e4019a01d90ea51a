/*
 * Keeps a title and subtitle and renders them with DocumentIdScreen, which shows the subtitle as
 * the button text.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.runtime.Composable

internal class DocumentGuidanceItemWrapper(
    private val title: String,
    private val subtitle: String
) {
    @Composable
    operator fun invoke() {
        DocumentIdScreen(
            title = title,
            buttonText = subtitle
        )
    }
}

/*
 * Composable callable that renders only the main image.
 */
package com.gallerex.sdk.presentation.complete

import androidx.compose.runtime.Composable

class CompleteViewLambda {
    @Composable
    operator fun invoke() {
        MainImage()
    }
}

/*
 * Composable wrapper, needing no receiver scope, that renders MainImage when invoked.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.runtime.Composable

internal class MultiDocumentGuidanceWrapper() {
    @Composable
    operator fun invoke() {
        MainImage()
    }
}

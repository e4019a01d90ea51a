/*
 * Wraps DocumentSelectorView as a composable object invoked with no arguments.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.Composable

internal class DocumentSelectorRecomposeLambda {
    @Composable
    operator fun invoke() {
        DocumentSelectorView()
    }
}

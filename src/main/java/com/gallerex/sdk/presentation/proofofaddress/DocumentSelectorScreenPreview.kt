/*
 * Draws only the selector header inside the caller's column, as a ColumnScope extension.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object DocumentSelectorScreenPreview {
    @Composable
    operator fun ColumnScope.invoke() {
        SelectorHeader()
    }
}

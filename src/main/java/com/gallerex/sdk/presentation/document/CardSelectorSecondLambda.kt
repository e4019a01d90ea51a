/*
 * Renders DocumentSelectorHeader as ColumnScope content; its body matches
 * CardSelectorContentLambda exactly.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object CardSelectorSecondLambda {
    @Composable
    operator fun ColumnScope.invoke() {
        DocumentSelectorHeader()
    }
}

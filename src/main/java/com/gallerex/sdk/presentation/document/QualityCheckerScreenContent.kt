/*
 * Wraps a view state so the document quality checker content can be rendered as a ColumnScope
 * extension inside a column.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.common.BaseSdkViewState

internal class QualityCheckerScreenContent(private val state: BaseSdkViewState) {

    @Composable
    fun ColumnScope.invoke() {
        DocumentQualityCheckerContent(state)
    }
}

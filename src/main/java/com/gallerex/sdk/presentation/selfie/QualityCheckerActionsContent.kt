/*
 * Column-scoped composable content that draws TopArea for a view state fixed at construction.
 */
package com.gallerex.sdk.presentation.selfie

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.common.BaseSdkViewState

/**
 * A plain value is held, so a new state shows only through a new instance.
 */
internal class QualityCheckerActionsContent(val uiState: BaseSdkViewState) :
    @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope): Unit = with(scope) {
        TopArea(uiState)
    }
}

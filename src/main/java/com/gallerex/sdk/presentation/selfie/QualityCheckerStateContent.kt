/*
 * Column-scoped composable content that draws TopArea for the state held in a MutableState.
 */
package com.gallerex.sdk.presentation.selfie

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.gallerex.sdk.presentation.common.BaseSdkViewState

internal class QualityCheckerStateContent(val uiStateHolder: MutableState<BaseSdkViewState>) :
    @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope): Unit = with(scope) {
        // Reading value here subscribes this content to the holder, so assigning a new state
        // recomposes TopArea with no new object.
        TopArea(uiStateHolder.value)
    }
}

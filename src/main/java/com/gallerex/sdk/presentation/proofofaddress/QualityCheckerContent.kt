/*
 * Column-scoped content for the quality checker screen. It renders TopArea from the view state it
 * was constructed with.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.common.BaseSdkViewState

internal class QualityCheckerContent(
    private val screenState: BaseSdkViewState
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        TopArea(screenState = screenState)
    }
}

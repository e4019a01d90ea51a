/*
 * Keeps the view state given at construction and renders TopArea with it each time it is invoked
 * in composition.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.common.BaseSdkViewState

internal class QualityCheckerStateRecomposeLambda(
    private val screenState: BaseSdkViewState
) {
    @Composable
    operator fun invoke() {
        TopArea(screenState = screenState)
    }
}

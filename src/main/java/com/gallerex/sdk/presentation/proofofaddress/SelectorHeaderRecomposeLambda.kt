/*
 * Calls SelectorHeader inside a captured ColumnScope, so the scoped composable can be invoked as a
 * plain composable object.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal class SelectorHeaderRecomposeLambda(private val columnScope: ColumnScope) {
    @Composable
    operator fun invoke() {
        columnScope.SelectorHeader()
    }
}

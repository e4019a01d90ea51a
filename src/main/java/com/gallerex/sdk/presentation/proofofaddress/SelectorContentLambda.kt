/*
 * Holds a reusable column-scoped composable block that only renders SelectorHeader.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object SelectorContentLambda {

    val content: @Composable ColumnScope.() -> Unit = {
        SelectorHeader()
    }
}

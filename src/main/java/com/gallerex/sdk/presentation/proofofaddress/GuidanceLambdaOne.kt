/*
 * Renders InfoSection as the whole content of a Column scope when invoked as a composable.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

private object GuidanceLambdaOne
{
    @Composable
    operator fun ColumnScope.invoke()
    {
        InfoSection()
    }
}

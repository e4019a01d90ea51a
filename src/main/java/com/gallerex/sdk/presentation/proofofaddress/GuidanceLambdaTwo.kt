/*
 * Renders MainImage as the whole content of a Column scope when invoked.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

private object GuidanceLambdaTwo
{
    @Composable
    operator fun ColumnScope.invoke()
    {
        MainImage()
    }
}

/*
 * Column-scoped composable content that shows only the capture info section.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val GuidanceLambda1: @Composable ColumnScope.() -> Unit = {
    CaptureInfoSection()
}

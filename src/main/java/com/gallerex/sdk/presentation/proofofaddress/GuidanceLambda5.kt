/*
 * Column-scoped composable content that shows only the main capture image.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val GuidanceLambda5: @Composable ColumnScope.() -> Unit = {
    CaptureMainImage()
}

/*
 * Column-scoped slot that renders StepMainImage as the second guidance section.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val StepGuidanceSectionTwo: @Composable ColumnScope.() -> Unit = {
    StepMainImage()
}

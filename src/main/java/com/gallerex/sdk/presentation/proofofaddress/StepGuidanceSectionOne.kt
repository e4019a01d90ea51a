/*
 * Column-scoped slot that renders StepInfoSection as the first guidance section.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val StepGuidanceSectionOne: @Composable ColumnScope.() -> Unit = {
    StepInfoSection()
}

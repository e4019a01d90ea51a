/*
 * Column-scoped slot that renders StepInfoSection as the third guidance section.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val StepGuidanceSectionThree: @Composable ColumnScope.() -> Unit = {
    StepInfoSection()
}

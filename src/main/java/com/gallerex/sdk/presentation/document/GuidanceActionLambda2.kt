/*
 * Column-scoped composable slot that renders only InfoSection, for passing as content.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val GuidanceActionLambda2: @Composable ColumnScope.() -> Unit = {
    InfoSection()
}

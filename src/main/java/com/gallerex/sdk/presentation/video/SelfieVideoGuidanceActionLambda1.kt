/*
 * Column-scoped composable slot that renders only the InfoSection composable.
 */
package com.gallerex.sdk.presentation.video

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val SelfieVideoGuidanceActionLambda1: @Composable ColumnScope.() -> Unit = {
  InfoSection()
}

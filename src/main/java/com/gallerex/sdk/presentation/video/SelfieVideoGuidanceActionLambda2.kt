/*
 * Column-scoped composable slot that renders only the MainImage composable.
 */
package com.gallerex.sdk.presentation.video

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val SelfieVideoGuidanceActionLambda2: @Composable ColumnScope.() -> Unit = {
  MainImage()
}

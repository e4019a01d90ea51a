/*
 * Column-scoped slot that renders MainImage, passed as the guidance screen's fourth
 * UserActionScreen argument.
 */
package com.gallerex.sdk.presentation.video

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val SelfieVideoGuidanceActionLambda5: @Composable ColumnScope.() -> Unit = {
  MainImage()
}

/*
 * Column-scoped slot that renders InfoSection, passed as the guidance screen's third
 * UserActionScreen argument.
 */
package com.gallerex.sdk.presentation.video

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val SelfieVideoGuidanceActionLambda4: @Composable ColumnScope.() -> Unit = {
  InfoSection()
}

/*
 * Reports from inside a composition whether the device font scale counts as large text. It reads
 * the scale from the current Context's resource configuration.
 */
package com.gallerex.sdk.presentation.common.utils;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class DisplayMetricsUtils {
  public static final boolean isLargeTextEnabled(Composer $composer) {
        // The replaceable group opened here must be closed before returning, which happens just
        // before the return.
        $composer.startReplaceableGroup(-1365487972);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1365487972, 0, -1, "com.gallerex.sdk.presentation.common.utils.isLargeTextEnabled (DisplayMetrics.kt:16)");
    }
    Resources resources = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources();
    // The comparison is strict, so a scale of exactly 1.1 gives false, while 1.15 gives true.
    float fontScale = resources.getConfiguration().fontScale;
    boolean largeText = false;
    // A font scale above 1.1 counts as large text
    if (fontScale > 1.1f) {
      largeText = true;
    }
    boolean isSet = largeText;

    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
      $composer.endReplaceableGroup();
    return isSet;
  }
}

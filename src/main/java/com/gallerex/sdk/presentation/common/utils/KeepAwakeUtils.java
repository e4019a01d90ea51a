/*
 * Composable that takes the current Context and starts a DisposableEffect built from it. The
 * effect is registered when KeepAwake enters the composition and disposed when it leaves, and the
 * restart group lets Compose skip or rerun the call.
 */
package com.gallerex.sdk.presentation.common.utils;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;

public abstract class KeepAwakeUtils {

  public static final void KeepAwake(Composer $composer, int $changed) {
    $composer = $composer.startRestartGroup(696798416);
    if ($changed != 0 || !$composer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(696798416, $changed, -1, "com.gallerex.sdk.presentation.common.utils.KeepAwake (KeepAwake.kt:10)");
      }
      Context context = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      
      // The key is the constant Unit.INSTANCE, so recomposition never restarts the effect. Only
      // leaving the composition disposes it.
      EffectsKt.DisposableEffect(Unit.INSTANCE, new KeepScreenOnEffect2(context), $composer, 6);
      
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      // The restarted call passes the originally captured $changed rather than the
      // restartedChanged argument.
      endRestartGroup.updateScope((Composer restartedComposer, Integer restartedChanged) -> {
        KeepAwake(restartedComposer, $changed);
        return Unit.INSTANCE;
      });
    }
  }
}

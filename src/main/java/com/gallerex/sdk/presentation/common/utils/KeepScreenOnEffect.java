/*
 * Holds a Window and, when the effect is disposed, clears that window's keep-screen-on flag. A
 * null window makes dispose do nothing.
 */
package com.gallerex.sdk.presentation.common.utils;

import android.view.Window;

import androidx.compose.runtime.DisposableEffectResult;

public final class KeepScreenOnEffect implements DisposableEffectResult {
  public final Window window;
  
  public KeepScreenOnEffect(Window window) {
    this.window = window;
  }
  
  @Override
  public void dispose() {
    Window window = this.window;
    if (window != null) {
      // 128 = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
      window.clearFlags(128);
    }
  }
}

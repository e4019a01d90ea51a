/*
 * Defines the SDK's shared design values: a Shapes set with rounded corners and a composable
 * spacer. The spacer reads its height from a SpacingSize and runs inside a restart group that
 * Compose can skip when its input is unchanged.
 */
package com.gallerex.sdk.presentation.common.utils;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.Shapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public final class CCDesign {

  /* Singleton object */
  public static final CCDesign INSTANCE = new CCDesign();

  
  /**
   * The corner radii are 4 dp for small, 8 dp for medium and 16 dp for large.
   */
  public static final Shapes shapes = new Shapes(
          /* small  */ RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl((float) 4)),
          /* medium */ RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl((float) 8)),
          /* large  */ RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl((float) 16))
  );


  public static Shapes getShapes() {
    return shapes;
  }

  public final void CCSpacer(
          SpacingSize spacingSize,
          SpacingSize secondSpacingSize,
          Composer $composer,
          int $changed) {



    $composer = $composer.startRestartGroup(2085510866);
    int $dirty = $changed;
    // When the caller left the first slot's bits empty (mask 14), the composer compares
    // spacingSize itself. A result of 4 means different and 2 means same.
    if ((($changed & 14) == 0)) {
      $dirty |= ($composer.changed(spacingSize) ? 4 : 2);
    }
    // OR-ing in 48 fills the next slot's bits, so that slot never by itself forces the body to
    // run.
    $dirty |= 48;
    // Mask 91 keeps the force bit and the low bits of each slot. With 48 set, a first slot
    // reporting "same" (2) gives 2 + 16 = 18, so the body is skipped. If it reports "different"
    // (4), the result is 16, and the body runs.
    if ((($dirty & 91) != 18 || !$composer.getSkipping())) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(2085510866, $dirty, -1, "com.gallerex.sdk.presentation.common.utils.CCDesign.CCSpacer (CCDesign.kt:58)");
      }

      float width = Dp.constructor_impl(0);
      // Width is fixed at 0, so the spacer only adds vertical space. A null spacingSize yields a
      // zero-height spacer.
      float height = Dp.constructor_impl((float) (spacingSize != null ? spacingSize.value : 0));


      SpacerKt.Spacer(SizeKt.size_VpY3zN4(Modifier.Companion, width, height), $composer, 0);

      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    else {
      $composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new ContentWrapperLambda(this, spacingSize, secondSpacingSize, $changed));
    }
  }

}

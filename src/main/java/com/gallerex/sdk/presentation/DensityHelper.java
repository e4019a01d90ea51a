/*
 * Opens a replaceable group keyed by i, then reads the current Density from its composition local
 * inside that group; the caller must end the group.
 */
package com.gallerex.sdk.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class DensityHelper {
    public static final Object consumeDensity(Composer composer, int i) {
        composer.startReplaceableGroup(i);
        return composer.consume(CompositionLocalsKt.getLocalDensity());
    }
}

/*
 * Invokes the content lambda with the updater, the composer and the first int, then opens a
 * replaceable group on that composer keyed by the second int, which the caller must end.
 */
package com.gallerex.sdk.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.functions.Function3;

public abstract class ComposeGroupHelper {
    public static final void invokeGroup(int i, Function3 function3, SkippableUpdater skippableUpdater, Composer composer, int i2) {
        function3.invoke(skippableUpdater, composer, i);
        composer.startReplaceableGroup(i2);
    }
}

/*
 * Writes a layout node's measure policy through the first composer and its density through the
 * second, using the setters held by the node companion. It then returns the layout-direction
 * setter so the caller can apply that property next.
 */
package com.gallerex.sdk.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function2;

public abstract class MeasurePolicyUpdater {
    public static final Function2 setMeasurePolicyAndDensity(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer composer2, Density density) {
        Updater.set_impl_2(composer, measurePolicy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(composer2, density, companion.getSetDensity());
        return companion.getSetLayoutDirection();
    }
}

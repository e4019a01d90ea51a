/*
 * Sets a layout node's view configuration through the first composer and calls enableReusing on
 * the second. It then wraps the third composer in a SkippableUpdater, the type
 * ComposeGroupHelper.invokeGroup passes on to its content lambda.
 */
package com.gallerex.sdk.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;

public abstract class ViewConfigurationUpdater {
    public static final SkippableUpdater createSkippableUpdater(ComposeUiNode.Companion companion, Composer composer, ViewConfiguration viewConfiguration, Composer composer2, Composer composer3) {
        Updater.set_impl_2(composer, viewConfiguration, companion.getSetViewConfiguration());
        composer2.enableReusing();
        return SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer3));
    }
}

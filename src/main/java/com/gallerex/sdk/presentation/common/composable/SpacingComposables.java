/*
 * Provides fixed-size spacer composables: one horizontal spacer of 8 dp and vertical ones of 4, 8,
 * 16 and 24 dp. Each function follows the same restartable pattern. It opens a restart group under
 * its own key, emits a Spacer sized through a Modifier unless the call can be skipped, then closes
 * the group. If the composer returns a scope, it registers a way to run the same function again
 * with the same flags on recomposition.
 */
package com.gallerex.sdk.presentation.common.composable;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

public abstract class SpacingComposables {

    /**
     * The int argument carries the caller's change flags. These spacers take no other parameters,
     * so a zero value with a skipping composer means nothing can differ, and skipToGroupEnd reuses
     * the previous output.
     */
    public static final void SpacerHorizontal8Dp(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1261409437);
        if (i != 0 || !startRestartGroup.getSkipping()) {
            // Trace events are recorded only while a composition trace is running, and start and
            // end are paired inside the same branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1261409437, i, -1, "com.gallerex.sdk.presentation.common.composable.SpacerHorizontal8Dp (CommonSpacer.kt:36)");
            }
            // Applies a width of 8 dp to an otherwise empty Modifier; the Spacer draws nothing and
            // only takes up that space in its parent layout.
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), startRestartGroup, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group needs no restart scope, and in that case no
        // restart lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope gets a ContentLambda built from the same flags i.
            endRestartGroup.updateScope(new ContentLambda(i));
        }
    }

    /**
     * Follows the same pattern as SpacerHorizontal8Dp, but the Modifier sets a height of 16 dp, so
     * the gap is vertical; its restart scope gets a ContentLambdaTwo built from i.
     */
    public static final void SpacerVertical16Dp(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(2043681608);
        if (i != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2043681608, i, -1, "com.gallerex.sdk.presentation.common.composable.SpacerVertical16Dp (CommonSpacer.kt:26)");
            }
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16)), startRestartGroup, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentLambdaTwo(i));
        }
    }

    /**
     * Vertical 24 dp variant; its restart scope gets a ContentLambdaThree built from i.
     */
    public static final void SpacerVertical24Dp(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1581396981);
        if (i != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1581396981, i, -1, "com.gallerex.sdk.presentation.common.composable.SpacerVertical24Dp (CommonSpacer.kt:31)");
            }
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), startRestartGroup, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentLambdaThree(i));
        }
    }

    /**
     * Vertical 4 dp variant whose restart scope is an inline lambda. That lambda calls
     * SpacerVertical4Dp again with the restarted composer and the original i, ignoring the flags
     * passed at restart.
     */
    public static final void SpacerVertical4Dp(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-377956679);
        if (i != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-377956679, i, -1, "com.gallerex.sdk.presentation.common.composable.SpacerVertical4Dp (CommonSpacer.kt:11)");
            }
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(4)), startRestartGroup, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Composer restartedComposer, Integer restartedChanged) -> {
                SpacerVertical4Dp(restartedComposer, i);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Vertical 8 dp variant, restarted the same way by calling itself with the original i.
     */
    public static final void SpacerVertical8Dp(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(158748725);
        if (i != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(158748725, i, -1, "com.gallerex.sdk.presentation.common.composable.SpacerVertical8Dp (CommonSpacer.kt:16)");
            }
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), startRestartGroup, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Composer restartedComposer, Integer restartedChanged) -> {
                SpacerVertical8Dp(restartedComposer, i);
                return Unit.INSTANCE;
            });
        }
    }

}

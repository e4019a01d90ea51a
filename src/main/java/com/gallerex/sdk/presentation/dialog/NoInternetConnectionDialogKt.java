/*
 * Shows the no-internet alert dialog as a restartable composable. It gets the owner-scoped
 * BaseViewModel and the Activity behind the local Context, then hands both to
 * DismissButtonContent, which becomes the dialog's button content. The other two content slots
 * come from DialogComposables singletons, and the background color and shape are fixed on each
 * call. With no changed input during a skipping pass, the body is skipped.
 */
package com.gallerex.sdk.presentation.dialog;

import android.app.Activity;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.AndroidAlertDialog_androidKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.gallerex.sdk.presentation.common.BaseViewModel;
import com.gallerex.sdk.presentation.theme.ThemeColors;
import com.gallerex.sdk.utils.ContextUtilsKt;

import kotlin.Unit;

public abstract class NoInternetConnectionDialogKt {
    public static final void NoInternetConnectionDialog(Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(140902464);
        // A non-zero changed value forces the body; otherwise it runs only when the composer is
        // not skipping this group.
        if (changed != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                String methodName = "com.gallerex.sdk.presentation.dialog.NoInternetConnectionDialog (NoInternetConnectionDialog.kt:32)";
                ComposerKt.traceEventStart(140902464, changed, -1, methodName);
            }
            // Resolves the view model from the current ViewModelStoreOwner
            startRestartGroup.startReplaceableGroup(1729797275);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, 6);
            // With no owner in scope the view model cannot be stored, so composition stops with
            // IllegalStateException.
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Default creation extras come from owners that also supply a default factory; any
            // other owner gets the empty extras.
            CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            ViewModel model = ViewModelKt.viewModel(BaseViewModel.class, current, null, null, extras, startRestartGroup, 36936, 0);
            startRestartGroup.endReplaceableGroup();
            BaseViewModel viewModel = (BaseViewModel) model;
            Activity activity = ContextUtilsKt.findActivity(startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            // The dialog's dismiss-request callback is this shared NoOpAction instance rather than
            // an action tied to the view model.
            NoOpAction noInternetDialogDismissAction = NoOpAction.Companion.getInstance();
            long backgroundColor = ThemeColors.getColors(MaterialTheme.INSTANCE, startRestartGroup, MaterialTheme.$stable).backgroundColor;
            // A single 16 dp radius is applied to all four corners.
            RoundedCornerShape with2DifferentBottomCorners = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(16));
            // The button content is built with composableLambda under a fixed key, so it is
            // remembered in the composer and updated with the current view model and activity. In
            // the default mask 780 = 4 + 8 + 256 + 512, the set bits select default values for the
            // modifier, dismiss button, content color and properties parameters.
            AndroidAlertDialog_androidKt.AlertDialog_6oU6zVQ(noInternetDialogDismissAction, ComposableLambdaKt.composableLambda(startRestartGroup, 1194740360, true, new DismissButtonContent(viewModel, activity)), null, null, DialogComposables.textLambda, DialogComposables.buttonLambda, with2DifferentBottomCorners, backgroundColor, 0L, null, startRestartGroup, 221238, 780);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // Null means no restart is needed, so the function returns without registering one.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart callback ignores the flags it is given and reruns with the original changed
        // value.
        endRestartGroup.updateScope((Composer restartedComposer, Integer restartedChanged) -> {
            NoInternetConnectionDialog(restartedComposer, changed);
            return Unit.INSTANCE;
        });
    }
}

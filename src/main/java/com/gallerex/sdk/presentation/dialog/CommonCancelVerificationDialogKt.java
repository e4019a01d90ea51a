/*
 * Shows the cancel-verification alert as a restartable composable. It fetches the BaseViewModel
 * scoped to the current ViewModelStoreOwner and finds the Activity behind the local Context. It
 * then passes four localized strings and two actions built from those objects to
 * CommonAlertDialog. When nothing it depends on has changed, the composer skips the body and keeps
 * the previous output.
 */
package com.gallerex.sdk.presentation.dialog;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.gallerex.sdk.R;
import com.gallerex.sdk.presentation.common.BaseViewModel;
import com.gallerex.sdk.presentation.common.composable.CommonAlertDialogKt;
import com.gallerex.sdk.utils.ContextUtilsKt;

import kotlin.Unit;

public abstract class CommonCancelVerificationDialogKt {
    public static final void CommonCancelVerificationDialog(Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(441911685);
        // The body runs when the caller reports changed parameters or when the composer cannot
        // skip this group; with changed == 0 during a skipping pass it jumps straight to the group
        // end.
        if (changed != 0 || !startRestartGroup.getSkipping()) {
            // Trace events are emitted only while a composition trace is being recorded, and the
            // start here is paired with the end after the body.
            if (ComposerKt.isTraceInProgress()) {
                String methodName = "com.gallerex.sdk.presentation.dialog.CommonCancelVerificationDialogView (CommonCancelVerificationDialog.kt:19)";
                ComposerKt.traceEventStart(441911685, changed, -1, methodName);
            }
            // Resolves the view model from the current ViewModelStoreOwner
            startRestartGroup.startReplaceableGroup(1729797275);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, 6);
            // Composition fails fast with IllegalStateException when no owner is in scope, because
            // the view model would have no store to live in.
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners that supply a default factory also supply its creation extras; any other
            // owner gets the empty extras.
            CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            // Returns the instance already held in the owner's store for this class, or creates it
            // there the first time, so every recomposition gets the same object.
            ViewModel model = ViewModelKt.viewModel(BaseViewModel.class, current, null, null, extras, startRestartGroup, 36936, 0);
            startRestartGroup.endReplaceableGroup();
            BaseViewModel viewModel = (BaseViewModel) model;
            Activity activity = ContextUtilsKt.findActivity(startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            // DismissDialogAction and BackButtonHandler both receive the same view model instance.
            // The four strings are the title, description, main button text and secondary button
            // text resources, in that order.
            CommonAlertDialogKt.CommonAlertDialog(StringResources_androidKt.stringResource(R.string.cc_common_cancel_verification_dialog_title, startRestartGroup, 0), StringResources_androidKt.stringResource(R.string.cc_common_cancel_verification_dialog_description, startRestartGroup, 0), StringResources_androidKt.stringResource(R.string.cc_common_cancel_verification_dialog_main_action_button_text, startRestartGroup, 0), StringResources_androidKt.stringResource(R.string.cc_common_cancel_verification_dialog_secondary_action_button_text, startRestartGroup, 0), new DismissDialogAction(viewModel, activity), new BackButtonHandler(viewModel), startRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // A null scope means nothing read during this pass can trigger a restart, so no callback
        // is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Registers a restart, with the same changed flags, that reruns this function when read
        // state changes.
        endRestartGroup.updateScope((Composer restartedComposer, Integer restartedChanged) -> {
            CommonCancelVerificationDialog(restartedComposer, changed);
            return Unit.INSTANCE;
        });
    }
}

/*
 * Shows the alert dialog for a user who declines consent, wired to UserConsentModalViewModel. The
 * composable fetches the view model scoped to the current ViewModelStoreOwner and starts a
 * one-time launched effect with it. It then reads four string resources and hands them to
 * CommonAlertDialog, together with an error action and a dismiss action that both call into that
 * same view model. The error action also receives the activity found from the composition's
 * context. After composing, it registers itself to run again when its restart scope is
 * invalidated.
 */
package com.gallerex.sdk.presentation.userconsent;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.gallerex.sdk.R;
import com.gallerex.sdk.presentation.common.composable.CommonAlertDialogKt;
import com.gallerex.sdk.utils.ContextUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class DoNotAcceptUserConsentDialogViewKt {
    public static final void DoNotAcceptUserConsentDialogView(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1653628907);
        // The body runs when the caller reports changes or the composer is not skipping; otherwise
        // skipToGroupEnd keeps the previous output.
        if (changed != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1653628907, changed, -1, "com.gallerex.sdk.presentation.userconsent.DoNotAcceptUserConsentDialogView (DoNotAcceptUserConcernDialogView.kt:20)");
            }
            restartComposer.startReplaceableGroup(1729797275);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, 6);
            // Without a ViewModelStoreOwner in the composition no view model can be scoped, so
            // composing fails with IllegalStateException.
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners with a default factory supply their own creation extras; any other owner gets
            // empty extras.
            Object extras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Returns the instance held in the owner's store, so recompositions reuse the same
            // view model rather than creating a new one.
            ViewModel model = ViewModelKt.viewModel(UserConsentModalViewModel.class, current, (String) null, (ViewModelProvider.Factory) null, (CreationExtras) extras, restartComposer, 36936, 0);
            restartComposer.endReplaceableGroup();
            UserConsentModalViewModel viewModel = (UserConsentModalViewModel) model;
            Unit unit = Unit.INSTANCE;
            restartComposer.startReplaceableGroup(-325576685);
            boolean viewModelChanged = restartComposer.changed(viewModel);
            Object effect = restartComposer.rememberedValue();
            // The effect block is rebuilt only when the view model instance changes or nothing has
            // been remembered yet.
            if (viewModelChanged || effect == Composer.Companion.getEmpty()) {
                effect = new DoNotAcceptUserConsentDialogLaunchedEffect(viewModel, null);
                restartComposer.updateRememberedValue(effect);
            }
            restartComposer.endReplaceableGroup();
            // With the constant Unit key, the effect starts once when the dialog enters
            // composition and is cancelled when it leaves; a newly remembered block does not
            // restart it.
            EffectsKt.LaunchedEffect(unit, (Function2) effect, restartComposer, 70);
            Activity activity = ContextUtilsKt.findActivity(restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            String title = StringResources_androidKt.stringResource(R.string.cc_do_not_accept_user_consent_dialog_title, restartComposer, 0);
            String description = StringResources_androidKt.stringResource(R.string.cc_do_not_accept_user_consent_dialog_description, restartComposer, 0);
            String mainActionText = StringResources_androidKt.stringResource(R.string.cc_do_not_accept_user_consent_dialog_main_action_button_text, restartComposer, 0);
            String secondaryActionText = StringResources_androidKt.stringResource(R.string.cc_do_not_accept_user_consent_dialog_secondary_action_button_text, restartComposer, 0);
            // Unlike the dismiss action, the error action is created again on every pass through
            // this body.
            NoConsentErrorAction errorAction = new NoConsentErrorAction(viewModel, activity);
            // The dismiss action is remembered so it is only recreated when the view model changes.
            restartComposer.startReplaceableGroup(-325553678);
            boolean dismissChanged = restartComposer.changed(viewModel);
            Object dismissAction = restartComposer.rememberedValue();
            if (dismissChanged || dismissAction == Composer.Companion.getEmpty()) {
                dismissAction = new DismissConsentModalAction(viewModel);
                restartComposer.updateRememberedValue(dismissAction);
            }
            restartComposer.endReplaceableGroup();
            CommonAlertDialogKt.CommonAlertDialog(title, description, mainActionText, secondaryActionText, errorAction, (Function0) dismissAction, restartComposer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda ignores the changed value it is given and calls the composable
            // again with the value captured from this call.
            endRestartGroup.updateScope((Composer restartedComposer, Integer restartedChanged) -> {
                DoNotAcceptUserConsentDialogView(restartedComposer, changed);
                return Unit.INSTANCE;
            });
        }
    }
}

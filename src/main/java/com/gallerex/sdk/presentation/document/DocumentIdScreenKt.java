/*
 * Builds the document-id confirmation step as a restartable composable. It settles the title and
 * button text, using either defaults or the caller's values, and fetches the
 * DocumentGuidanceViewModel scoped to the current ViewModelStoreOwner. It then hands
 * UserActionScreen a reset action, a button and a content lambda, all bound to that one view
 * model. A restart replays the call with the settled texts.
 */
package com.gallerex.sdk.presentation.document;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.gallerex.sdk.R;
import com.gallerex.sdk.presentation.common.composable.ButtonSettings;
import com.gallerex.sdk.presentation.common.composable.UserActionScreenKt;

public abstract class DocumentIdScreenKt {

    public static final void DocumentIdScreen(String str, String str2, Composer composer, int i) {
        String title;
        String buttonText;
        int traceDirty;

        Composer startRestartGroup = composer.startRestartGroup(776606641);

        int dirty = i | 6;

        if ((i & 112) == 0) dirty |= 16;

        // The body runs unless the change mask matches the unchanged pattern and the composer
        // allows skipping. In the skip path, the passed title and button text are carried forward
        // untouched for the restart.
        if ((dirty & 91) != 18 || !startRestartGroup.getSkipping()) {
            startRestartGroup.startDefaults();

            // Defaults are recomputed when bit 1 of i is clear or the composer reports defaults as
            // invalid. In that case str and str2 are not used: the title becomes the fixed English
            // text and the button text comes from cc_questionnaire_next. For example, i = 0 always
            // takes this branch.
            if ((i & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                title = "Confirm Document Id";
                buttonText = StringResources_androidKt.stringResource(R.string.cc_questionnaire_next, startRestartGroup, 0);
                traceDirty = dirty & -113;
            } else {
                startRestartGroup.skipToGroupEnd();
                title = str;
                traceDirty = dirty & -113;
                buttonText = str2;
            }

            // endDefaults closes the group opened by startDefaults on both branches; without it
            // the composer's group stack would be left unbalanced.
            startRestartGroup.endDefaults();

            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(776606641, traceDirty, -1, "com.gallerex.sdk.presentation.document.DocumentIdScreen (DocumentIdScreen.kt:28)");

            startRestartGroup.startReplaceableGroup(1729797275);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, 6);
            // Composition stops here with IllegalStateException when no ViewModelStoreOwner is in
            // scope, because the view model has no store to live in.
            if (owner == null)
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            else {
                CreationExtras extras;
                if (owner instanceof HasDefaultViewModelProviderFactory)
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                else
                    extras = CreationExtras.Empty.INSTANCE;

                // The view model is looked up in the owner's store, so later recompositions under
                // the same owner get the same DocumentGuidanceViewModel instance.
                final ViewModel model = ViewModelKt.viewModel(DocumentGuidanceViewModel.class, owner, null, null, extras, startRestartGroup, 36936, 0);
                startRestartGroup.endReplaceableGroup();

                DocumentGuidanceViewModel documentGuidanceViewModel = (DocumentGuidanceViewModel) model;
                // ButtonSettings carries the settled button text and a DocumentLoadLauncher
                // wrapping the view model, so the button and the content lambda work on the same
                // instance.
                ButtonSettings buttonSettings = new ButtonSettings(buttonText, false, false, false, new DocumentLoadLauncher(documentGuidanceViewModel), 14);
                UserActionScreenKt.UserActionScreen(null, new ViewModelResetAction(documentGuidanceViewModel), null, ComposableLambdaKt.composableLambda(startRestartGroup, 1930286467, true, new DocumentIdScreenContent(title, documentGuidanceViewModel)), false, buttonSettings, null, null, false, false, startRestartGroup, 3456, 977);

                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
            title = str;
            buttonText = str2;
        }

        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            // The restart keeps the resolved title and button text, so a restart replays those
            // values.
            scope.updateScope(new DocumentGuidanceItemWrapper(title, buttonText));
        }
    }
}

/*
 * Compose functions for the selfie capture guidance screen. SelfieCaptureGuidanceView gets a
 * SelfiePhotoCaptureViewModel from the current ViewModelStoreOwner and starts an analytics effect
 * keyed on it. It then renders a UserActionScreen with a title, back handling, a main action
 * button, and logo settings read from the view model's UiState. InfoSection stacks three
 * icon-and-text items, and MainImage wraps content in an aspect-ratio-restricted placeholder. Each
 * function skips when nothing changed, otherwise emits its content, and then registers a restart
 * object so Compose can recompose it on its own.
 */
package com.gallerex.sdk.presentation.selfie;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.gallerex.sdk.R;
import com.gallerex.sdk.domain.model.BottomBarLogo;
import com.gallerex.sdk.presentation.common.UiState;
import com.gallerex.sdk.presentation.common.composable.AspectRatioPlaceholderKt;
import com.gallerex.sdk.presentation.common.composable.ButtonSettings;
import com.gallerex.sdk.presentation.common.composable.IconLayerItem;
import com.gallerex.sdk.presentation.common.composable.InfoItemViewKt;
import com.gallerex.sdk.presentation.common.composable.SpacersKt;
import com.gallerex.sdk.presentation.common.composable.UserActionScreenKt;

import kotlin.collections.CollectionsKt;

public abstract class SelfieCaptureGuidanceViewKt {
    public static final void SelfieCaptureGuidanceView(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(1641576550);
        // When the caller reports no changed inputs (changed == 0) and the composer allows
        // skipping, the group is skipped and its previous output is kept. Otherwise the body runs.
        if (changed == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Trace start and end are both guarded by isTraceInProgress, so they stay paired and
            // cost nothing when tracing is off.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1641576550, changed, -1, "com.gallerex.sdk.presentation.selfie.SelfieCaptureGuidanceView (SelfiePhotoCaptureGuidanceView.kt:35)");
            }
            // The view model lookup sits in a replaceable group, which must be closed by
            // endReplaceableGroup before any other UI is emitted.
            startRestartGroup.startReplaceableGroup(1729797275);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, 6);
            // With no ViewModelStoreOwner in the composition, no view model can be scoped, so
            // composing this screen fails immediately.
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // An owner with a default factory supplies its own creation extras. Any other owner
            // falls back to empty extras.
            CreationExtras defaultViewModelCreationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // For the same owner, this returns the same stored view model instance on every
            // recomposition.
            ViewModel viewModel = ViewModelKt.viewModel(SelfiePhotoCaptureViewModel.class, current, null, null, defaultViewModelCreationExtras, startRestartGroup, 36936, 0);
            startRestartGroup.endReplaceableGroup();
            SelfiePhotoCaptureViewModel captureViewModel = (SelfiePhotoCaptureViewModel) viewModel;
            // Keyed on the view model, so the analytics effect starts when the screen enters
            // composition and restarts only if a different view model is supplied.
            EffectsKt.LaunchedEffect(captureViewModel, new SelfieCaptureGuidanceAnalyticsEffect(captureViewModel), startRestartGroup, 72);
            UiState selfieUiState = (UiState) captureViewModel.uiState.getValue();
            String stringResource = StringResources_androidKt.stringResource(R.string.cc_selfie_capture_guidance_screen_title, startRestartGroup, 0);
            BackButtonClickReference backButtonClickReference = new BackButtonClickReference(captureViewModel);
            BottomBarLogo bottomBarLogo = selfieUiState.bottomBarLogo;
            boolean isWhiteLabeled = selfieUiState.isWhiteLabeled;
            // The button label comes from the document capture guidance string resource. Its
            // action is a FaceIntroNavigationAction bound to the same view model.
            ButtonSettings buttonSettings = new ButtonSettings(StringResources_androidKt.stringResource(R.string.cc_document_capture_guidance_main_action_button_text, startRestartGroup, 0), false, false, false, new FaceIntroNavigationAction(captureViewModel), 14);
            // lambdaOne and lambdaTwo are passed as two composable content arguments, alongside
            // the title, the back handler and the button settings built above.
            UserActionScreenKt.UserActionScreen(stringResource, backButtonClickReference, SelfieComposableLambdas.lambdaOne, SelfieComposableLambdas.lambdaTwo, false, buttonSettings, null, bottomBarLogo, isWhiteLabeled, false, startRestartGroup, 1576320, 528);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When the composer returns a scope, it gets a restart object carrying the same changed
        // value, so this function alone can be run again.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SelfieCaptureGuidanceViewRestart(changed));
        }
    }

    /**
     * Emits three info items in a fixed order, each built from one IconLayerItem and one localized
     * string. No view model or state is read.
     */
    public static final void InfoSection(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(1357924418);
        if (changed == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1357924418, changed, -1, "com.gallerex.sdk.presentation.selfie.InfoSection (SelfiePhotoCaptureGuidanceView.kt:57)");
            }
            InfoItemViewKt.InfoItemView(null, CollectionsKt.listOf(new IconLayerItem(R.drawable.selfie_capture_guidance_lamp_item_icon, null)), 0, StringResources_androidKt.stringResource(R.string.cc_selfie_capture_guidance_item_light_info_text, startRestartGroup, 0), startRestartGroup, 0);
            // Spacers sit only between items, never before the first or after the last.
            SpacersKt.SpacerVertical4Dp(startRestartGroup, 0);
            InfoItemViewKt.InfoItemView(null, CollectionsKt.listOf(new IconLayerItem(R.drawable.common_user_item_icon, null)), 0, StringResources_androidKt.stringResource(R.string.cc_selfie_capture_guidance_item_user_info_text, startRestartGroup, 0), startRestartGroup, 0);
            SpacersKt.SpacerVertical4Dp(startRestartGroup, 0);
            InfoItemViewKt.InfoItemView(null, CollectionsKt.listOf(new IconLayerItem(R.drawable.common_document_info_item_icon, null)), 0, StringResources_androidKt.stringResource(R.string.cc_selfie_capture_guidance_item_document_info_text, startRestartGroup, 0), startRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new InfoSectionRestart(changed));
        }
    }

    /**
     * Delegates to AspectRatioRestrictedContentPlaceholder with lambdaThree as its content, inside
     * the same skip, trace and restart pattern.
     */
    public static final void MainImage(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(1148496013);
        if (changed == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1148496013, changed, -1, "com.gallerex.sdk.presentation.selfie.MainImage (SelfiePhotoCaptureGuidanceView.kt:75)");
            }
            AspectRatioPlaceholderKt.AspectRatioRestrictedContentPlaceholder(SelfieComposableLambdas.lambdaThree, startRestartGroup, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MainImageRestart(changed));
        }
    }
}

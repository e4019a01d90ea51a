/*
 * Renders the selfie photo camera screen. It gets a SelfiePhotoQualityViewModel from the current
 * ViewModelStoreOwner and launches FaceCaptureStartCoroutine keyed on it. It then draws a
 * ScreenView with a black background, a transparent color, a back button, and a
 * CameraScreenContent body built from the current UiState and its SelfiePhotoCameraViewData. Like
 * the other screens, it can be skipped or restarted on its own by Compose.
 */
package com.gallerex.sdk.presentation.selfie;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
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
import com.gallerex.sdk.presentation.common.UiState;
import com.gallerex.sdk.presentation.common.composable.ScreenComposables;
import com.gallerex.sdk.presentation.theme.ThemeColors;

public abstract class SelfiePhotoCameraViewKt {
    public static final void SelfiePhotoCameraView(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(15335330);
        if (changed == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(15335330, changed, -1, "com.gallerex.sdk.presentation.selfie.SelfiePhotoCameraView (SelfiePhotoCameraView.kt:18)");
            }
            startRestartGroup.startReplaceableGroup(1729797275);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, 6);
            // With no owner there is nowhere to store the view model, so composition stops here
            // with IllegalStateException.
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras defaultViewModelCreationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // The same owner yields the same SelfiePhotoQualityViewModel instance across
            // recompositions.
            ViewModel viewModel = ViewModelKt.viewModel(SelfiePhotoQualityViewModel.class, current, null, null, defaultViewModelCreationExtras, startRestartGroup, 36936, 0);
            startRestartGroup.endReplaceableGroup();
            SelfiePhotoQualityViewModel qualityViewModel = (SelfiePhotoQualityViewModel) viewModel;
            // The coroutine starts when the screen enters composition, and is cancelled and
            // relaunched only if the view model key changes.
            EffectsKt.LaunchedEffect(qualityViewModel, new FaceCaptureStartCoroutine(qualityViewModel, null), startRestartGroup, 72);
            UiState selfieUiState = (UiState) qualityViewModel.uiState.getValue();
            // The cast requires the data to be SelfiePhotoCameraViewData. A null data field passes
            // the cast and reaches CameraScreenContent as null.
            SelfiePhotoCameraViewData selfiePhotoCameraViewData = (SelfiePhotoCameraViewData) selfieUiState.data;
            String stringResource = StringResources_androidKt.stringResource(R.string.cc_camera_view_screen_title_photo, startRestartGroup, 0);
            long backgroundColorBlack = ThemeColors.backgroundColorBlack;
            long transparentColor = ThemeColors.transparentColor;
            // composableLambda keeps one lambda object under this key and swaps in the new
            // CameraScreenContent, with the current data, state and view model, on each
            // recomposition.
            ScreenComposables.ScreenView(stringResource, selfieUiState.bottomBarLogo, selfieUiState.isWhiteLabeled, true, 0L, backgroundColorBlack, transparentColor, new BackButtonReference(qualityViewModel), false, ComposableLambdaKt.composableLambda(startRestartGroup, 208699972, true, new CameraScreenContent(selfiePhotoCameraViewData, selfieUiState, qualityViewModel)), startRestartGroup, 807078912, 272);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SelfiePhotoCameraViewRestart(changed));
        }
    }
}

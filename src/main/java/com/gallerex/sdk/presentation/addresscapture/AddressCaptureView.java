/*
 * Composable address-capture screen that gets AddressCaptureViewModel2 from the nearest
 * ViewModelStoreOwner and starts TrackAddressCaptureStage once. Using the current Context, it
 * prepares the places client and resets the view model, then collects the predictions flow as
 * state. Everything is rendered in ScreenComposables.ScreenView with a localized title, the
 * state's logo URL and white-label flag, a back action and a content lambda. That lambda receives
 * the view model, the focus manager and the predictions state, and a restart group lets Compose
 * skip or re-run the whole body.
 */
package com.gallerex.sdk.presentation.addresscapture;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.gallerex.sdk.R;
import com.gallerex.sdk.presentation.addresscapture.viewmodel.AddressCaptureViewModel2;
import com.gallerex.sdk.presentation.common.BaseSdkViewState;
import com.gallerex.sdk.presentation.common.composable.ScreenComposables;

import kotlin.Unit;

public abstract class AddressCaptureView {
    public static final void Content(Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(1780603542);
        // The body runs when the flags are non-zero or the composer is not skipping; otherwise
        // skipToGroupEnd keeps the last output.
        if (i != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1780603542, i, -1, "com.gallerex.sdk.presentation.addresscapture.AddressCaptureView (AddressCaptureView.kt:68)");
            }
            startRestartGroup.startReplaceableGroup(1729797275);
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, 6);
            // Fails fast when no owner is provided, since no view model could be created.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Returns the view model already stored for this class or creates it, so every
            // recomposition sees the same instance and its state.
            ViewModel viewModel = ViewModelKt.viewModel(AddressCaptureViewModel2.class, viewModelStoreOwner, null, null, defaultViewModelCreationExtras, startRestartGroup, 36936, 0);
            startRestartGroup.endReplaceableGroup();
            final AddressCaptureViewModel2 addressCaptureViewModel2 = (AddressCaptureViewModel2) viewModel;
            // The Unit key means the effect launches once on entering composition and survives
            // recompositions.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, new TrackAddressCaptureStage(addressCaptureViewModel2, null), startRestartGroup, 70);
            BaseSdkViewState baseSdkViewState = (BaseSdkViewState) addressCaptureViewModel2.uiStateHolder.getValue();
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // These two calls are not inside an effect, so they run on every execution of this
            // body, recompositions included, and must stay harmless when repeated.
            addressCaptureViewModel2.initializePlacesClient(context);
            addressCaptureViewModel2.resetState();
            // Turns predictionsFlow into Compose State, so readers of it recompose whenever the
            // flow emits a new list.
            State collectAsState = SnapshotStateKt.collectAsState(addressCaptureViewModel2.predictionsFlow, null, startRestartGroup, 8, 1);
            final FocusManager focusManager = (FocusManager) startRestartGroup.consume(CompositionLocalsKt.getLocalFocusManager());
            String stringResource = StringResources_androidKt.stringResource(R.string.cc_address_capture_screen_title, startRestartGroup, 0);
            String logoUrl = baseSdkViewState.logoUrl;
            boolean isWhiteLabeled = baseSdkViewState.isWhiteLabeled;
            BackButtonClickReference backButtonClickReference = new BackButtonClickReference(addressCaptureViewModel2);
            // composableLambda keeps one lambda object across recompositions under this key and
            // updates what it captures: view model, focus manager and predictions state.
            ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(startRestartGroup, -1374536520, true, new AddressCaptureScreenContent(addressCaptureViewModel2, focusManager, collectAsState));
            // Title, logo URL and white-label flag feed the screen chrome; the back action is
            // bound to the view model, and composableLambda supplies the body.
            ScreenComposables.ScreenView(stringResource, logoUrl, isWhiteLabeled, false, 0L, 0L, 0L, backButtonClickReference, false, composableLambda, startRestartGroup, 805306368, 376);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = startRestartGroup.endRestartGroup();
        if (endRestartGroup2 == null) {
            return;
        }
        // Registers AddressCaptureRecomposer with the original flags so Compose can re-run this
        // screen by itself; a null scope means nothing to register.
        endRestartGroup2.updateScope(new AddressCaptureRecomposer(i));
    }
}

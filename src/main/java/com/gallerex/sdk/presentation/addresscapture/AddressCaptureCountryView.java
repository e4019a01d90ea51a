/*
 * Composable screen that gets AddressCaptureScreenViewModel from the nearest ViewModelStoreOwner
 * and starts SelectCountryAnalyticsEffect once. It renders CountrySelectorScreenView from the view
 * model's current UI state, and CountrySelectionHandler carries selections back to the view model.
 * The body sits in a restart group so Compose can skip it or re-run it later through the
 * registered update scope.
 */
package com.gallerex.sdk.presentation.addresscapture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.gallerex.sdk.presentation.addresscapture.viewmodel.AddressCaptureScreenViewModel;
import com.gallerex.sdk.presentation.common.BaseSdkViewState;
import com.gallerex.sdk.presentation.common.country.CountrySelectorData;
import com.gallerex.sdk.presentation.common.country.CountrySelectorScreenKt;

import kotlin.Unit;

public abstract class AddressCaptureCountryView {
    public static final void Content(Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(-943181150);
        // The body runs when the flags are non-zero or the composer is not skipping; with i == 0
        // while skipping, skipToGroupEnd keeps the previous output.
        if (i != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-943181150, i, -1, "com.gallerex.sdk.presentation.addresscapture.AddressCaptureCountryView (AddressCaptureCountryView.kt:10)");
            }
            startRestartGroup.startReplaceableGroup(1729797275);
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, 6);
            // Without an owner in the composition no view model can be obtained, so the screen
            // fails fast instead of rendering.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners that supply default creation extras hand them to the factory; any other owner
            // gets empty extras.
            CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // The owner's store returns the existing instance for this class or creates one on
            // first use, so recompositions reuse the same view model.
            ViewModel viewModel = ViewModelKt.viewModel(AddressCaptureScreenViewModel.class, viewModelStoreOwner, null, null, defaultViewModelCreationExtras, startRestartGroup, 36936, 0);
            startRestartGroup.endReplaceableGroup();
            AddressCaptureScreenViewModel addressCaptureScreenViewModel = (AddressCaptureScreenViewModel) viewModel;
            // Keyed on Unit, so the effect starts when this call enters composition and is not
            // restarted by recomposition.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, new SelectCountryAnalyticsEffect(addressCaptureScreenViewModel, null), startRestartGroup, 70);
            BaseSdkViewState baseSdkViewState = (BaseSdkViewState) addressCaptureScreenViewModel.uiStateHolder.getValue();
            // The state's data is cast to CountrySelectorData, so holding any other type fails
            // with ClassCastException here.
            CountrySelectorScreenKt.CountrySelectorScreenView(baseSdkViewState.isLoading, baseSdkViewState.logoUrl, baseSdkViewState.isWhiteLabeled, (CountrySelectorData) baseSdkViewState.data, new CountrySelectionHandler(addressCaptureScreenViewModel), startRestartGroup, 4096);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // A null scope ends the call; otherwise ManualEntryFlagsWrapper is registered with the
        // original flags so Compose can re-invoke this screen when it is invalidated.
        endRestartGroup.updateScope(new ManualEntryFlagsWrapper(i));
    }
}

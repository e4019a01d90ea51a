/*
 * Shows the country selection step. The composable gets a SelectCountryViewModel from the nearest
 * ViewModelStoreOwner and starts a one-time tracking effect. It then passes the loading flag,
 * logo, white-label flag, country data and a callback built on the ViewModel to
 * CountrySelectorScreenView. Everything on the screen comes from the ViewModel's current state.
 */
package com.gallerex.sdk.presentation.proofofaddress;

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

import com.gallerex.sdk.presentation.common.BaseSdkViewState;
import com.gallerex.sdk.presentation.common.country.CountrySelectorData;
import com.gallerex.sdk.presentation.common.country.CountrySelectorScreenKt;

import kotlin.Unit;

public abstract class ProofOfAddressCountrySelectorViewKt {
    /**
     * Throws IllegalStateException when no ViewModelStoreOwner is provided. The body runs when i
     * is nonzero or the composer cannot skip; otherwise the last output is kept.
     */
    public static final void ProofOfAddressCountrySelectorView(Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(269943129);
        if ((i != 0) || (!startRestartGroup.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(269943129, i, -1, "com.gallerex.sdk.presentation.proofofaddress.ProofOfAddressCountrySelectorView (ProofOfAddressCountrySelectorView.kt:11)");
            }
            startRestartGroup.startReplaceableGroup(1729797275);
            LocalViewModelStoreOwner localViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE;
            ViewModelStoreOwner current = localViewModelStoreOwner.getCurrent(startRestartGroup, 6);
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            } else {
                // Returns the owner's stored SelectCountryViewModel or creates one, so
                // recompositions reuse the same instance. The surrounding replaceable group
                // brackets only this lookup.
                ViewModel viewModel = ViewModelKt.viewModel(SelectCountryViewModel.class, current, null, null, current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, startRestartGroup, 36936, 0);
                startRestartGroup.endReplaceableGroup();
                SelectCountryViewModel selectCountryViewModel = (SelectCountryViewModel) viewModel;
                // The effect is keyed on Unit, which never changes, so TrackSelectCountryEvent
                // runs once when this composable enters composition and is not restarted by
                // recomposition. It is cancelled when the composable leaves.
                EffectsKt.LaunchedEffect(Unit.INSTANCE, new TrackSelectCountryEvent(selectCountryViewModel, null), startRestartGroup, 70);
                BaseSdkViewState baseSdkViewState = (BaseSdkViewState) selectCountryViewModel.uiStateHolder.getValue();
                // data is cast unchecked to CountrySelectorData, so a null data reaches the screen
                // as null. The callback wraps the same ViewModel that supplies the state.
                CountrySelectorScreenKt.CountrySelectorScreenView(baseSdkViewState.isLoading, baseSdkViewState.bottomBarLogo, baseSdkViewState.isWhiteLabeled, (CountrySelectorData) baseSdkViewState.data, new CountrySelectorCallback(selectCountryViewModel), startRestartGroup, 4096);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a ComposableRecomposeUpdater carrying i so the function can be re-run
            // alone. This step is skipped when endRestartGroup returns null.
            endRestartGroup.updateScope(new ComposableRecomposeUpdater(i));
        }
    }
}

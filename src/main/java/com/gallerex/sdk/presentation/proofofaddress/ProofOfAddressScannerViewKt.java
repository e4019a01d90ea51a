/*
 * Renders the proof-of-address scanner screen in Jetpack Compose and builds its title.
 * ProofOfAddressScannerScreenView gets a ProofOfAddressViewModel from the current
 * ViewModelStoreOwner and starts ProofOfAddressScannerEffect keyed on that model. It then reads
 * the model's uiState and hands the title, branding flags, colours, a navigation handler and a
 * content lambda to ScreenComposables.ScreenView. getTitle picks a title from the document type in
 * the view data through the ordinal table in ProofOfAddressTitleMappings, then appends the side
 * suffix from getTitleSuffix, which uses the side table the same way. Both helpers read string
 * resources through the passed Composer and open their own groups, so they must run inside
 * composition.
 */
package com.gallerex.sdk.presentation.proofofaddress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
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
import com.gallerex.sdk.data.remote.model.DocumentSide;
import com.gallerex.sdk.data.remote.model.DocumentType;
import com.gallerex.sdk.presentation.common.BaseSdkViewState;
import com.gallerex.sdk.presentation.common.composable.ScreenComposables;
import com.gallerex.sdk.presentation.theme.ThemeColors;

public abstract class ProofOfAddressScannerViewKt {
    public static final void ProofOfAddressScannerScreenView(Composer composer, int changed) {
        // The restart group lets Compose re-run only this function when state it read changes. It
        // must be closed by endRestartGroup on every path, including the skip path below.
        Composer restartComposer = composer.startRestartGroup(1756435835);
        // When no input has changed and skipping is allowed, the previous output is kept and the
        // whole body is skipped.
        if (changed == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1756435835, changed, -1,
                        "com.gallerex.sdk.presentation.proofofaddress.ProofOfAddressScannerScreenView (ProofOfAddressScannerView.kt:32)");
            }
            // A replaceable group keeps the view-model lookup's slots together; it is closed right
            // after the viewModel call.
            restartComposer.startReplaceableGroup(1729797275);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, 6);
            // Composition outside any ViewModelStoreOwner cannot get a view model, so it fails at
            // once with an exception instead of building the screen.
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners that supply default creation extras pass them on to the factory; any other
            // owner gets empty extras.
            CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            // Returns the model already stored in the owner for this class, or creates one, so
            // every recomposition works with a single instance.
            ViewModel model = ViewModelKt.viewModel(ProofOfAddressViewModel.class, current, null, null, extras,
                    restartComposer, 36936, 0);
            restartComposer.endReplaceableGroup();
            ProofOfAddressViewModel viewModel = (ProofOfAddressViewModel) model;
            // The effect is keyed on the view model, so it launches once and is cancelled and
            // relaunched only if a different model instance arrives.
            EffectsKt.LaunchedEffect(viewModel, new ProofOfAddressScannerEffect(viewModel, null), restartComposer, 72);
            // Reading uiState during composition subscribes this scope, so each new state value
            // recomposes the screen.
            BaseSdkViewState viewState = (BaseSdkViewState) viewModel.uiState.getValue();
            // data may be null; getTitle checks for null, and the content lambda receives the
            // value as it is.
            ProofOfAddressScannerViewData viewData = (ProofOfAddressScannerViewData) viewState.data;
            String title = getTitle(viewModel.uiState, restartComposer);
            // The background and tint are fixed to white and black and do not follow the view
            // state.
            long backgroundColor = ThemeColors.White;
            long tintColor = ThemeColors.Black;
            // The content is wrapped in a keyed, tracked composable lambda, so it can recompose on
            // its own with the captured view data, state and model.
            ScreenComposables.ScreenView(title, viewState.bottomBarLogo, viewState.isWhiteLabeled, true, 0L,
                    backgroundColor, tintColor, new ProofOfAddressScannerNavigationClick(viewModel),
                    false, ComposableLambdaKt.composableLambda(restartComposer, -1897065827, true,
                            new ProofOfAddressScannerContent(viewData, viewState, viewModel)),
                    restartComposer, 807078912, 272);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means the group can be restarted later, and the registered object
        // re-invokes the screen with the same changed flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProofOfAddressScannerRestart(changed));
        }
    }

    /**
     * Builds the scanner title from the selected document type, followed by the side suffix.
     */
    public static final String getTitle(MutableState state, Composer composer) {
        // Each branch below opens and closes its own group with a distinct key, so the slot table
        // stays consistent when the chosen branch changes between recompositions.
        composer.startReplaceableGroup(-1076770233);
        boolean traceInProgress = ComposerKt.isTraceInProgress();
        // -1 stands for no view data or no document type. It matches none of the cases below, so
        // it yields the generic title.
        int switchIndex = -1;
        if (traceInProgress) {
            ComposerKt.traceEventStart(-1076770233, 0, -1,
                    "com.gallerex.sdk.presentation.proofofaddress.getTitle (ProofOfAddressScannerView.kt:71)");
        }
        ProofOfAddressScannerViewData viewData =
                (ProofOfAddressScannerViewData) ((BaseSdkViewState) state.getValue()).getData();
        String suffix = null;
        DocumentType documentType;
        if (viewData != null) {
            documentType = viewData.getProofOfAddressType();
        } else {
            documentType = null;
        }
        if (documentType != null) {
            // The table turns the enum ordinal into a case number from 1 to 4, or 0 for types it
            // does not map. For example, a type with ordinal 11 gives 2 and so the bank statement
            // title.
            switchIndex = ProofOfAddressTitleMappings
                    .$SwitchMap$com$gallerex$sdk$data$remote$model$DocumentType[documentType.ordinal()];
        }
        String title;
        // Case 1 gives the driving licence title, 2 the bank statement, 3 the tax document and 4
        // the utility bill. 0, -1 and any other value fall through to the generic scanner title.
        if (switchIndex != 1) {
            if (switchIndex != 2) {
                if (switchIndex != 3) {
                    if (switchIndex != 4) {
                        composer.startReplaceableGroup(-71924394);
                        title = StringResources_androidKt.stringResource(R.string.cc_document_scanner_screen_title,
                                composer, 0);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-71927005);
                        title = StringResources_androidKt.stringResource(
                                R.string.cc_document_scanner_screen_title_utility_bill, composer, 0);
                        composer.endReplaceableGroup();
                    }
                } else {
                    composer.startReplaceableGroup(-71929885);
                    title = StringResources_androidKt.stringResource(
                            R.string.cc_document_scanner_screen_title_tax_document, composer, 0);
                    composer.endReplaceableGroup();
                }
            } else {
                composer.startReplaceableGroup(-71932827);
                title = StringResources_androidKt.stringResource(
                        R.string.cc_document_scanner_screen_title_bank_statement, composer, 0);
                composer.endReplaceableGroup();
            }
        } else {
            composer.startReplaceableGroup(-71935866);
            title = StringResources_androidKt.stringResource(
                    R.string.cc_document_scanner_screen_title_driving_licence, composer, 0);
            composer.endReplaceableGroup();
        }
        // The suffix lookup is conditional, so it sits in its own group to keep the group
        // structure the same whether or not it runs.
        composer.startReplaceableGroup(142717303);
        if (viewData != null) {
            suffix = getTitleSuffix(viewData, composer);
        }
        composer.endReplaceableGroup();
        // A null suffix, which happens only when the view data is null, adds nothing. Example: a
        // type with ordinal 5 and a side with ordinal 1 give the utility bill title, a space and
        // the back suffix.
        String result = title + (suffix == null ? "" : suffix);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return result;
    }

    /**
     * Returns the front/back suffix for the title, or an empty string when no side is set.
     */
    public static final String getTitleSuffix(ProofOfAddressScannerViewData viewData, Composer composer) {
        composer.startReplaceableGroup(-2026320517);
        boolean traceInProgress = ComposerKt.isTraceInProgress();
        // -1 means no side is set; like a 0 from the table, it selects the empty suffix.
        int switchIndex = -1;
        if (traceInProgress) {
            ComposerKt.traceEventStart(-2026320517, 8, -1,
                    "com.gallerex.sdk.presentation.proofofaddress.getTitleSuffix (ProofOfAddressScannerView.kt:84)");
        }
        DocumentSide side = viewData.getProofOfAddressSide();
        if (side != null) {
            // Side ordinal 0 maps to case 1 (front) and ordinal 1 maps to case 2 (back).
            switchIndex = ProofOfAddressTitleMappings
                    .$SwitchMap$com$gallerex$sdk$data$remote$model$DocumentSide[side.ordinal()];
        }
        String suffix;
        if (switchIndex != 1) {
            if (switchIndex != 2) {
                // The empty group keeps one group per branch, even though this branch reads no
                // resource.
                composer.startReplaceableGroup(1164570598);
                composer.endReplaceableGroup();
                suffix = "";
            } else {
                composer.startReplaceableGroup(591753530);
                // The leading space separates the suffix from the title that getTitle joins it to.
                suffix = " " + StringResources_androidKt.stringResource(
                        R.string.cc_document_scanner_screen_title_back_suffix, composer, 0);
                composer.endReplaceableGroup();
            }
        } else {
            composer.startReplaceableGroup(591750843);
            suffix = " " + StringResources_androidKt.stringResource(
                    R.string.cc_document_scanner_screen_title_front_suffix, composer, 0);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return suffix;
    }
}

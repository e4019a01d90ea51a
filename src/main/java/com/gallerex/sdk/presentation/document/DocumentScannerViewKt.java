/*
 * Renders the document scanner screen. It gets the DocumentCheckerViewModel from the current
 * ViewModelStoreOwner, starts a one-time effect, builds a title from the view data, and hands
 * everything to ScreenComposables.ScreenView with white and black theme colours. getTitle picks a
 * localized title by document type and then asks getTitleSuffix for a front or back suffix by
 * document side. Both helpers open and close their own replaceable groups and read string
 * resources, so they must run inside composition.
 */
package com.gallerex.sdk.presentation.document;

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
import com.gallerex.sdk.data.remote.model.DocumentSide;
import com.gallerex.sdk.data.remote.model.DocumentType;
import com.gallerex.sdk.presentation.common.BaseSdkViewState;
import com.gallerex.sdk.presentation.common.composable.ScreenComposables;
import com.gallerex.sdk.presentation.theme.ThemeColors;

import kotlin.Unit;

public abstract class DocumentScannerViewKt {

    public static final void DocumentScannerView(Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(1217504749);

        if (i != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(1217504749, i, -1, "com.gallerex.sdk.presentation.document.DocumentScannerView (DocumentScannerView.kt:30)");

            startRestartGroup.startReplaceableGroup(1729797275);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, 6);
            if (owner == null)
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            else {
                CreationExtras extras;
                if (owner instanceof HasDefaultViewModelProviderFactory)
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                else
                    extras = CreationExtras.Empty.INSTANCE;

                // Creation extras come from the owner's default factory when it has one and are
                // empty otherwise. Without any owner, an IllegalStateException is thrown.
                final ViewModel model = ViewModelKt.viewModel(DocumentCheckerViewModel.class, owner, null, null, extras, startRestartGroup, 36936, 0);
                startRestartGroup.endReplaceableGroup();

                DocumentCheckerViewModel documentCheckerViewModel = (DocumentCheckerViewModel) model;

                // The key is the constant Unit.INSTANCE, so the effect launches once when this
                // call enters composition. It is not relaunched on recomposition and is cancelled
                // when the call leaves composition.
                EffectsKt.LaunchedEffect(Unit.INSTANCE, new StageAnalyticsLambda(documentCheckerViewModel, null), startRestartGroup, 70);

                BaseSdkViewState viewState = (BaseSdkViewState) documentCheckerViewModel.uiStateHolder.getValue();
                // The state's data is cast to DocumentScannerViewData and may be null. getTitle
                // accepts null and then returns the generic title with no suffix.
                DocumentScannerViewData viewData = (DocumentScannerViewData) viewState.data;
                String title = getTitle(viewData, startRestartGroup);

                long white = ThemeColors.white;
                long black = ThemeColors.black;

                // The bottom-bar logo and white-label flag are read again from the holder's
                // current value rather than from viewState. The content lambda captures viewData,
                // viewState and the view model.
                ScreenComposables.ScreenView(title, ((BaseSdkViewState) documentCheckerViewModel.uiStateHolder.getValue()).bottomBarLogo, ((BaseSdkViewState) documentCheckerViewModel.uiStateHolder.getValue()).isWhiteLabeled, true, 0L, white, black, new BackButtonClickReference2(documentCheckerViewModel), false, ComposableLambdaKt.composableLambda(startRestartGroup, 1941727503, true, new DocumentScannerContent(viewData, viewState, documentCheckerViewModel)), startRestartGroup, 807078912, 272);

                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
            }
        } else startRestartGroup.skipToGroupEnd();

        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();

        if (scope != null) {
            // The restart lambda calls back with the original i and ignores the new change flags
            // it is given.
            scope.updateScope((Composer restartedComposer, Integer restartedChanged) -> {
                DocumentScannerView(restartedComposer, i);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Looks up a case number by the document type's ordinal in the WhenMappings table, or uses -1
     * when viewData or its type is null, and reads the matching string resource. Any case other
     * than 1 to 4 uses the generic title.
     */
    public static final String getTitle(DocumentScannerViewData viewData, Composer composer) {
        composer.startReplaceableGroup(-1944315156);

        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(-1944315156, 8, -1, "com.gallerex.sdk.presentation.document.getTitle (DocumentScannerView.kt:69)");

        DocumentType documentType = viewData != null ? viewData.getDocumentType() : null;
        int typeCase;
        
        if (documentType == null)
            typeCase = -1;
        else typeCase = WhenMappings.$SwitchMap$com$gallerex$sdk$data$remote$model$DocumentType[documentType.ordinal()];

        String title;
        
        // Each branch opens its own replaceable group with a distinct key. When the type changes
        // between compositions, Compose treats the string lookup as a different group instead of
        // reusing the old slots.
        if (typeCase == 1) {
            composer.startReplaceableGroup(220996318);
            title = StringResources_androidKt.stringResource(R.string.cc_document_scanner_screen_title_passport, composer, 0);
            composer.endReplaceableGroup();
        } else if (typeCase == 2) {
            composer.startReplaceableGroup(220999045);
            title = StringResources_androidKt.stringResource(R.string.cc_document_scanner_screen_title_driving_licence, composer, 0);
            composer.endReplaceableGroup();
        } else if (typeCase == 3) {
            composer.startReplaceableGroup(221002220);
            title = StringResources_androidKt.stringResource(R.string.cc_document_scanner_screen_title_national_identity_card, composer, 0);
            composer.endReplaceableGroup();
        } else if (typeCase == 4) {
            composer.startReplaceableGroup(221005419);
            title = StringResources_androidKt.stringResource(R.string.cc_document_scanner_screen_title_residence_permit_card, composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(221008181);
            title = StringResources_androidKt.stringResource(R.string.cc_document_scanner_screen_title, composer, 0);
            composer.endReplaceableGroup();
        }

        // The suffix is added only when viewData is non-null. For example, type case 1 with side
        // case 1 gives the passport title, a space, then the front suffix.
        title = title + (viewData != null ? getTitleSuffix(viewData, composer) : "");

        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        composer.endReplaceableGroup();
        return title;
    }

    /**
     * Returns a suffix that starts with one space. It returns an empty string when the side is
     * null or its case number is neither 1 nor 2. viewData must be non-null.
     */
    public static final String getTitleSuffix(DocumentScannerViewData viewData, Composer composer) {
        composer.startReplaceableGroup(-1219842915);

        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(-1219842915, 8, -1, "com.gallerex.sdk.presentation.document.getTitleSuffix (DocumentScannerView.kt:80)");

        DocumentSide documentSide = viewData.getDocumentSide();
        int sideCase;

        if (documentSide == null)
            sideCase = -1;
        else sideCase = WhenMappings.$SwitchMap$com$gallerex$sdk$data$remote$model$DocumentSide[documentSide.ordinal()];

        String suffix;

        if (sideCase == 1) {
            composer.startReplaceableGroup(-525156199);
            suffix = " " + StringResources_androidKt.stringResource(R.string.cc_document_scanner_screen_title_front_suffix, composer, 0);
            composer.endReplaceableGroup();
        } else if (sideCase == 2) {
            composer.startReplaceableGroup(-525153512);
            suffix = " " + StringResources_androidKt.stringResource(R.string.cc_document_scanner_screen_title_back_suffix, composer, 0);
            composer.endReplaceableGroup();
        } else {
            // The empty group keeps the branches parallel, so moving to or from a side with no
            // suffix still presents Compose with a distinct group.
            composer.startReplaceableGroup(900190664);
            composer.endReplaceableGroup();
            suffix = "";
        }

        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        composer.endReplaceableGroup();
        return suffix;
    }
}

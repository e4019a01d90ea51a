/*
 * Renders the document capture guidance screen from a DocumentViewModel scoped to the current
 * ViewModelStoreOwner. On first composition it launches an analytics coroutine and sets up an
 * image-from-disk launcher. It then reads the view model's current UI state to fill a
 * UserActionScreen with a title, back handler, main image, info section, a main button and an
 * optional upload button. InfoSection lays out seven info items in an animated column, and
 * MainImage places image content in an aspect-ratio-restricted frame. Each of the three functions
 * skips its body when nothing changed and registers itself for restarts.
 */
package com.gallerex.sdk.presentation.document;

import androidx.activity.compose.ManagedActivityResultLauncher;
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
import com.gallerex.sdk.domain.model.ResourceContent;
import com.gallerex.sdk.presentation.common.BaseSdkViewState;
import com.gallerex.sdk.presentation.common.composable.AnimatedColumnKt;
import com.gallerex.sdk.presentation.common.composable.BigImagePlaceholder;
import com.gallerex.sdk.presentation.common.composable.ButtonSettings;
import com.gallerex.sdk.presentation.common.composable.UserActionScreenKt;
import com.gallerex.sdk.presentation.common.disk.DiskUtils;
import com.gallerex.sdk.presentation.scanner.ScannerCaptureGuidanceViewData;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public abstract class DocumentCaptureGuidanceViewKt {
    public static final void DocumentScannerCaptureGuidanceView(Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-116056679);
        // The body runs when the caller signals changes or the composer is not skipping; otherwise
        // skipToGroupEnd keeps the earlier output.
        if (changed != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                String methodName = "com.gallerex.sdk.presentation.document.DocumentScannerCaptureGuidanceView (DocumentCaptureGuidanceView.kt:37)";
                ComposerKt.traceEventStart(-116056679, changed, -1, methodName);
            }
            // Resolves the view model from the current ViewModelStoreOwner
            startRestartGroup.startReplaceableGroup(1729797275);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, 6);
            // Without an owner the DocumentViewModel has no store, so composition stops with
            // IllegalStateException.
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Extras come from the owner's default factory when it has one and are empty
            // otherwise.
            CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            // Reuses the DocumentViewModel already in the owner's store and creates it only the
            // first time, so its state survives recompositions.
            ViewModel model = ViewModelKt.viewModel(DocumentViewModel.class, current, null, null, extras, startRestartGroup, 36936, 0);
            startRestartGroup.endReplaceableGroup();
            DocumentViewModel viewModel = (DocumentViewModel) model;
            // Keyed on Unit, which never changes, the effect starts once when this composable
            // enters composition and is cancelled when it leaves; recomposition does not rerun it.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, new AnalyticsGuidanceCoroutine(viewModel, null), startRestartGroup, 70);
            // Called on every composition and before the upload decision, so the launcher exists
            // even when the upload button is hidden and can be captured by
            // ImagePickerLauncherAction.
            ManagedActivityResultLauncher selectFileLauncher = DiskUtils.pickImageFromDisk(new DiskImageSelectionHandler(viewModel), startRestartGroup);
            // The state is read once per composition. Its data is cast to
            // ScannerCaptureGuidanceViewData and may be null, which the upload-button check below
            // allows for.
            BaseSdkViewState it = (BaseSdkViewState) viewModel.uiStateHolder.getValue();
            ScannerCaptureGuidanceViewData viewData = (ScannerCaptureGuidanceViewData) it.data;
            String stringResource = StringResources_androidKt.stringResource(R.string.cc_document_capture_guidance_screen_title, startRestartGroup, 0);
            BackButtonClickHandler backButtonClickListener = new BackButtonClickHandler(viewModel);
            ResourceContent bottomBarLogoResource = it.bottomBarLogo;
            boolean isWhiteLabeled = it.isWhiteLabeled;
            // The main button is built on every pass and wired to LiveGuidanceAction for this view
            // model.
            ButtonSettings buttonSettings = new ButtonSettings(StringResources_androidKt.stringResource(R.string.cc_document_capture_guidance_main_action_button_text, startRestartGroup, 0), false, false, false, new LiveGuidanceAction(viewModel), 14);
            // The replaceable group keeps the conditional stringResource call in its own slot
            // range, so showing or hiding the upload button does not shift later slots.
            startRestartGroup.startReplaceableGroup(1655063702);
            // The secondary button is created only when viewData is non-null and upload from disk
            // is enabled; if viewData is null or the flag is false, null is passed as the second
            // button.
            ButtonSettings buttonSettings2 = viewData != null && viewData.isUploadFromDiskEnabled ? new ButtonSettings(StringResources_androidKt.stringResource(R.string.cc_document_capture_guidance_secondary_action_button_text, startRestartGroup, 0), false, false, false, new ImagePickerLauncherAction(viewModel, selectFileLauncher), 14) : null;
            startRestartGroup.endReplaceableGroup();
            // The title, back handler, both buttons, logo resource and white-label flag all come
            // from this composition's reads of the view model and resources; the image and info
            // content come from DocumentComposableSingletons.
            UserActionScreenKt.UserActionScreen(stringResource, backButtonClickListener, DocumentComposableSingletons.mainImageLambda, DocumentComposableSingletons.infoSectionLambda, false, buttonSettings, buttonSettings2, bottomBarLogoResource, isWhiteLabeled, false, startRestartGroup, 3456, 528);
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
        // DocumentComposableContent is given the original changed value to use for restarts.
        endRestartGroup.updateScope(new DocumentComposableContent(changed));
    }

    public static final void InfoSection(Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(2042209950);
        // Same skip rule as the screen above: the body runs when changed is non-zero or the
        // composer is not skipping.
        if (changed != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                String methodName = "com.gallerex.sdk.presentation.document.InfoSection (DocumentCaptureGuidanceView.kt:68)";
                ComposerKt.traceEventStart(2042209950, changed, -1, methodName);
            }
            // The seven DocumentComposableSingletons items are passed as a list in order, first to
            // seventh. The default mask 11 = 1 + 2 + 8 selects defaults for the first, second and
            // fourth AnimatedColumn parameters.
            AnimatedColumnKt.AnimatedColumn(null, 0L, CollectionsKt.listOf(new Function2[]{DocumentComposableSingletons.firstInfoLambda, DocumentComposableSingletons.secondInfoLambda, DocumentComposableSingletons.thirdInfoLambda, DocumentComposableSingletons.fourthInfoLambda, DocumentComposableSingletons.fifthInfoLambda, DocumentComposableSingletons.sixthInfoLambda, DocumentComposableSingletons.seventhInfoLambda}), false, startRestartGroup, 384, 11);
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
        // Restarts rerun InfoSection with the original changed flags and ignore the ones passed
        // in.
        endRestartGroup.updateScope((Composer restartedComposer, Integer restartedChanged) -> {
            InfoSection(restartedComposer, changed);
            return Unit.INSTANCE;
        });
    }

    public static final void MainImage(Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(2035454195);
        if (changed != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                String methodName = "com.gallerex.sdk.presentation.document.MainImage (DocumentCaptureGuidanceView.kt:123)";
                ComposerKt.traceEventStart(2035454195, changed, -1, methodName);
            }
            // MainImage adds nothing beyond this call, so its look is set by
            // mainImageContentLambda and the placeholder component.
            BigImagePlaceholder.AspectRatioRestrictedContentPlaceholder(DocumentComposableSingletons.mainImageContentLambda, startRestartGroup, 54);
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
        // Restarts rerun MainImage with the original changed value.
        endRestartGroup.updateScope((Composer restartedComposer, Integer restartedChanged) -> {
            MainImage(restartedComposer, changed);
            return Unit.INSTANCE;
        });
    }
}

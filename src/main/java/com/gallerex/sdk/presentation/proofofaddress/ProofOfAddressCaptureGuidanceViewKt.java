/*
 * Renders the proof-of-address capture guidance screen. The main composable gets a
 * ProofOfAddressGuidanceViewModel2 scoped to the nearest ViewModelStoreOwner and reads its current
 * view state. It then passes UserActionScreen a title, a back action, leading and trailing content
 * from ProofOfAddressCaptureLambdas, a live-capture button and an optional upload-from-disk
 * button. InfoSection and MainImage are smaller composables that build the screen's four capture
 * tips and its main image. Each function wraps its body in a restart group and, on exit, registers
 * a lambda that calls it again with the same argument, so Compose can re-run it alone.
 */
package com.gallerex.sdk.presentation.proofofaddress;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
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
import com.gallerex.sdk.presentation.common.composable.ButtonSettings;
import com.gallerex.sdk.presentation.common.composable.InfoItemIcon;
import com.gallerex.sdk.presentation.common.composable.InfoItemKt;
import com.gallerex.sdk.presentation.common.composable.MainImageContainerKt;
import com.gallerex.sdk.presentation.common.composable.SpacersKt;
import com.gallerex.sdk.presentation.common.composable.UserActionScreenKt;
import com.gallerex.sdk.presentation.common.disk.DiskUtils;
import com.gallerex.sdk.presentation.scanner.ScannerCaptureGuidanceViewData;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

/**
 * Holds static composable functions and keeps no state of its own.
 */
public abstract class ProofOfAddressCaptureGuidanceViewKt {
    /**
     * Builds the capture guidance screen. The body runs when i is nonzero or the composer cannot
     * skip; otherwise the previous output is kept through skipToGroupEnd. Throws
     * IllegalStateException when no ViewModelStoreOwner is in scope.
     */
    public static final void ProofOfAddressScannerCaptureGuidanceView(Composer composer, final int i) {
        ButtonSettings buttonSettings;
        ResourceContent resourceContent;
        Composer startRestartGroup = composer.startRestartGroup(-1512593417);
        if ((i != 0) || (!startRestartGroup.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1512593417, i, -1, "com.gallerex.sdk.presentation.proofofaddress.ProofOfAddressScannerCaptureGuidanceView (ProofOfAddressCaptureGuidanceView.kt:35)");
            }
            // This replaceable group brackets only the ViewModel lookup and is closed right after
            // it, so the lookup's slots stay grouped together on every composition.
            startRestartGroup.startReplaceableGroup(1729797275);
            LocalViewModelStoreOwner localViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE;
            ViewModelStoreOwner current = localViewModelStoreOwner.getCurrent(startRestartGroup, 6);
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            } else {
                // viewModel returns the instance already stored in the owner for this class or
                // creates one, so every recomposition works with the same ViewModel. Creation
                // extras come from the owner's default factory when it has one; otherwise empty
                // extras are used.
                ViewModel viewModel = ViewModelKt.viewModel(ProofOfAddressGuidanceViewModel2.class, current, null, null, current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, startRestartGroup, 36936, 0);
                startRestartGroup.endReplaceableGroup();
                ProofOfAddressGuidanceViewModel2 proofOfAddressGuidanceViewModel2 = (ProofOfAddressGuidanceViewModel2) viewModel;
                // The disk-image launcher is set up before the null-data check, so it is
                // registered on every composition whether or not guidance data has arrived. Picked
                // images go to a DiskImageLoader that wraps the ViewModel.
                ManagedActivityResultLauncher pickImageFromDisk = DiskUtils.pickImageFromDisk(new DiskImageLoader(proofOfAddressGuidanceViewModel2), startRestartGroup);
                BaseSdkViewState baseSdkViewState = (BaseSdkViewState) proofOfAddressGuidanceViewModel2.uiStateHolder.getValue();
                // The state's data is cast unchecked to ScannerCaptureGuidanceViewData, and a null
                // passes the cast unchanged.
                ScannerCaptureGuidanceViewData scannerCaptureGuidanceViewData = (ScannerCaptureGuidanceViewData) baseSdkViewState.data;
                // Nothing to show until the guidance data is available
                if (scannerCaptureGuidanceViewData == null) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // Even on this early exit the restart group must be closed and a restart
                    // lambda registered; otherwise the group opened at the top would be left
                    // unbalanced.
                    ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                    if (endRestartGroup != null) {
                        endRestartGroup.updateScope(new ProofOfAddressGuidanceViewUpdateLambda(i));
                        return;
                    }
                    return;
                }
                String stringResource = StringResources_androidKt.stringResource(R.string.cc_document_capture_guidance_screen_title, startRestartGroup, 0);
                // The back action, the live-capture action and the upload action each wrap the
                // same ViewModel instance, so every button tap reaches it.
                ProofOfAddressBackButtonReference2 proofOfAddressBackButtonReference2 = new ProofOfAddressBackButtonReference2(proofOfAddressGuidanceViewModel2);
                // The logo comes from a second getValue call on the holder rather than from
                // baseSdkViewState, which was read above.
                ResourceContent bottomBarLogo = ((BaseSdkViewState) proofOfAddressGuidanceViewModel2.uiStateHolder.getValue()).bottomBarLogo;
                String stringResource2 = StringResources_androidKt.stringResource(R.string.cc_document_capture_guidance_main_action_button_text, startRestartGroup, 0);
                LiveCaptureSelectedAction liveCaptureSelectedAction = new LiveCaptureSelectedAction(proofOfAddressGuidanceViewModel2);
                // The conditional stringResource call sits in its own replaceable group. If
                // isUploadFromDiskEnabled flips between compositions, only that group changes, and
                // the slots of the calls after it do not shift.
                startRestartGroup.startReplaceableGroup(128089901);
                boolean isUploadFromDiskEnabled = scannerCaptureGuidanceViewData.isUploadFromDiskEnabled;
                // Example: with isUploadFromDiskEnabled true, the secondary button gets the
                // secondary action text and an UploadCaptureAction tied to the launcher; with
                // false, null is passed as the secondary button settings. The logo is assigned in
                // both branches.
                if (isUploadFromDiskEnabled) {
                    buttonSettings = new ButtonSettings(StringResources_androidKt.stringResource(R.string.cc_document_capture_guidance_secondary_action_button_text, startRestartGroup, 0), false, false, false, new UploadCaptureAction(proofOfAddressGuidanceViewModel2, pickImageFromDisk), 14);
                    resourceContent = bottomBarLogo;
                } else {
                    resourceContent = bottomBarLogo;
                    buttonSettings = null;
                }
                startRestartGroup.endReplaceableGroup();
                // isWhiteLabeled is taken from the state captured at the top, while the logo comes
                // from the second read of the holder.
                UserActionScreenKt.UserActionScreen(stringResource, proofOfAddressBackButtonReference2, ProofOfAddressCaptureLambdas.captureLeadingLambda, ProofOfAddressCaptureLambdas.captureTrailingLambda, false, new ButtonSettings(stringResource2, false, false, false, liveCaptureSelectedAction, 14), buttonSettings, resourceContent, baseSdkViewState.isWhiteLabeled, false, startRestartGroup, 3456, 528);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // Registers a restart lambda that calls this function again with the same i.
        // endRestartGroup returns null when there is nothing to restart, and then nothing is
        // registered.
        ScopeUpdateScope endRestartGroup2 = startRestartGroup.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope((Composer restartedComposer, Integer restartedChanged) -> {
                ProofOfAddressScannerCaptureGuidanceView(restartedComposer, i);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows the four capture tips in a fixed order: borders, contrast, no reflections and
     * document. An InfoItemSpacer sits between each pair of neighbours, three spacers in all, and
     * each item has one icon with no tint.
     */
    public static final void InfoSection(Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(1792019034);
        if ((i != 0) || (!startRestartGroup.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1792019034, i, -1, "com.gallerex.sdk.presentation.proofofaddress.InfoSection (ProofOfAddressCaptureGuidanceView.kt:64)");
            }
            InfoItemKt.InfoItem(null, CollectionsKt.listOf(new InfoItemIcon(R.drawable.common_borders_info_item_icon, null)), 0, StringResources_androidKt.stringResource(R.string.cc_document_capture_guidance_item_borders_info_text, startRestartGroup, 0), startRestartGroup, 0);
            SpacersKt.InfoItemSpacer(startRestartGroup, 0);
            InfoItemKt.InfoItem(null, CollectionsKt.listOf(new InfoItemIcon(R.drawable.document_capture_guidance_contrast_info_item_icon, null)), 0, StringResources_androidKt.stringResource(R.string.cc_document_capture_guidance_item_contrast_info_text, startRestartGroup, 0), startRestartGroup, 0);
            SpacersKt.InfoItemSpacer(startRestartGroup, 0);
            InfoItemKt.InfoItem(null, CollectionsKt.listOf(new InfoItemIcon(R.drawable.document_capture_guidance_no_reflections_info_item_icon, null)), 0, StringResources_androidKt.stringResource(R.string.cc_document_capture_guidance_item_no_reflections_info_text, startRestartGroup, 0), startRestartGroup, 0);
            SpacersKt.InfoItemSpacer(startRestartGroup, 0);
            InfoItemKt.InfoItem(null, CollectionsKt.listOf(new InfoItemIcon(R.drawable.common_document_info_item_icon, null)), 0, StringResources_androidKt.stringResource(R.string.cc_document_capture_guidance_item_document_info_text, startRestartGroup, 0), startRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // CaptureGuidanceInfoSectionRecomposeLambda carries i so that this section can be
            // recomposed on its own.
            endRestartGroup.updateScope(new CaptureGuidanceInfoSectionRecomposeLambda(i));
        }
    }

    /**
     * Places captureMainImageLambda inside MainImageContainer and reads no ViewModel or state of
     * its own.
     */
    public static final void MainImage(Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1143268049);
        if ((i != 0) || (!startRestartGroup.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1143268049, i, -1, "com.gallerex.sdk.presentation.proofofaddress.MainImage (ProofOfAddressCaptureGuidanceView.kt:87)");
            }
            MainImageContainerKt.MainImageContainer(ProofOfAddressCaptureLambdas.captureMainImageLambda, startRestartGroup, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda is registered only when endRestartGroup returns a scope.
            endRestartGroup.updateScope(new CaptureGuidanceMainImageRecomposeLambda(i));
        }
    }
}

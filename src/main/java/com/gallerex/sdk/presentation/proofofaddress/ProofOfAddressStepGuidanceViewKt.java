/*
 * Renders the proof-of-address step guidance screen. The main composable gets a
 * ProofOfAddressGuidanceViewModel from the nearest ViewModelStoreOwner and starts a one-time
 * analytics effect. It then passes UserActionScreen a title, a back action, leading and trailing
 * content from ProofOfAddressGuidanceLambdas and a single main button. InfoSection lists three
 * tips, and MainImage places the screen's image in MainImageContainer. Each function brackets its
 * body in a restart group and registers a lambda that re-invokes it with the same argument.
 */
package com.gallerex.sdk.presentation.proofofaddress;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.gallerex.sdk.R;
import com.gallerex.sdk.presentation.common.BaseSdkViewState;
import com.gallerex.sdk.presentation.common.composable.ButtonSettings;
import com.gallerex.sdk.presentation.common.composable.InfoItemIcon;
import com.gallerex.sdk.presentation.common.composable.InfoItemKt;
import com.gallerex.sdk.presentation.common.composable.MainImageContainerKt;
import com.gallerex.sdk.presentation.common.composable.SpacersKt;
import com.gallerex.sdk.presentation.common.composable.UserActionScreenKt;
import com.gallerex.sdk.presentation.theme.ThemeColorsKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public abstract class ProofOfAddressStepGuidanceViewKt {
    /**
     * The body runs when i is nonzero or the composer cannot skip; otherwise the prior output is
     * kept. Throws IllegalStateException when no ViewModelStoreOwner is in scope.
     */
    public static final void ProofOfAddressStepGuidanceView(Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(-729213393);
        if ((i != 0) || (!startRestartGroup.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-729213393, i, -1, "com.gallerex.sdk.presentation.proofofaddress.ProofOfAddressStepGuidanceView (ProofOfAddressStepGuidanceView.kt:35)");
            }
            // This replaceable group brackets only the ViewModel lookup and is closed right after
            // it.
            startRestartGroup.startReplaceableGroup(1729797275);
            LocalViewModelStoreOwner localViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE;
            ViewModelStoreOwner current = localViewModelStoreOwner.getCurrent(startRestartGroup, 6);
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            } else {
                // Gets the owner's stored ProofOfAddressGuidanceViewModel or creates one. Creation
                // extras come from the owner's default factory when it has one; otherwise empty
                // extras are used.
                ViewModel viewModel = ViewModelKt.viewModel(ProofOfAddressGuidanceViewModel.class, current, null, null, current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, startRestartGroup, 36936, 0);
                startRestartGroup.endReplaceableGroup();
                ProofOfAddressGuidanceViewModel proofOfAddressGuidanceViewModel = (ProofOfAddressGuidanceViewModel) viewModel;
                // The effect is keyed on Unit, so GuidanceStageAnalyticsJob starts once when the
                // screen enters composition and is not relaunched on recomposition. Leaving
                // composition cancels it.
                EffectsKt.LaunchedEffect(Unit.INSTANCE, new GuidanceStageAnalyticsJob(proofOfAddressGuidanceViewModel, null), startRestartGroup, 70);
                // The state is read once here and supplies both the logo and the white-label flag.
                BaseSdkViewState baseSdkViewState = (BaseSdkViewState) proofOfAddressGuidanceViewModel.uiStateHolder.getValue();
                String stringResource = StringResources_androidKt.stringResource(R.string.cc_proof_of_address_document_guidance_screen_title, startRestartGroup, 0);
                // Unlike the capture guidance screen, this one has no optional upload action: null
                // is always passed as the secondary button. The only button runs
                // GuidanceNavigationAction, and the back action wraps the same ViewModel.
                UserActionScreenKt.UserActionScreen(stringResource, new ViewModelBackButtonReference(proofOfAddressGuidanceViewModel), ProofOfAddressGuidanceLambdas.leadingContentLambda, ProofOfAddressGuidanceLambdas.trailingContentLambda, false, new ButtonSettings(StringResources_androidKt.stringResource(R.string.cc_proof_of_address_document_guidance_main_action_button_text, startRestartGroup, 0), false, false, false, new GuidanceNavigationAction(proofOfAddressGuidanceViewModel), 14), null, baseSdkViewState.bottomBarLogo, baseSdkViewState.isWhiteLabeled, false, startRestartGroup, 3456, 592);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise the lambda
        // re-runs this function with the same i.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Composer restartedComposer, Integer restartedChanged) -> {
                ProofOfAddressStepGuidanceView(restartedComposer, i);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Lists three tips in a fixed order, user info, timer and check, separated by two
     * InfoItemSpacer calls. The first two items each use one untinted icon.
     */
    public static final void InfoSection(Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(445806728);
        if ((i != 0) || (!startRestartGroup.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(445806728, i, -1, "com.gallerex.sdk.presentation.proofofaddress.InfoSection (ProofOfAddressStepGuidanceView.kt:56)");
            }
            InfoItemKt.InfoItem(null, CollectionsKt.listOf(new InfoItemIcon(R.drawable.common_user_item_icon, null)), 0, StringResources_androidKt.stringResource(R.string.cc_proof_of_address_document_guidance_item_user_info_text, startRestartGroup, 0), startRestartGroup, 0);
            SpacersKt.InfoItemSpacer(startRestartGroup, 0);
            InfoItemKt.InfoItem(null, CollectionsKt.listOf(new InfoItemIcon(R.drawable.common_timer_item_icon, null)), 0, StringResources_androidKt.stringResource(R.string.cc_proof_of_address_document_upload_item_timer_info_text, startRestartGroup, 0), startRestartGroup, 0);
            SpacersKt.InfoItemSpacer(startRestartGroup, 0);
            // The check icon is drawn as a background layer plus a theme-tinted checkmark layer
            InfoItemKt.InfoItem(null, CollectionsKt.listOf(new InfoItemIcon[]{new InfoItemIcon(R.drawable.common_check_info_item_icon_background, null), new InfoItemIcon(R.drawable.common_check_info_item_icon_checkmark, Color.box_impl(ThemeColorsKt.getSdkColors(MaterialTheme.INSTANCE, startRestartGroup, MaterialTheme.$stable).checkmarkColor))}), 0, StringResources_androidKt.stringResource(R.string.cc_proof_of_address_document_upload_item_check_info_text, startRestartGroup, 0), startRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // StepGuidanceInfoSectionRecomposeLambda carries i so that this section can be
            // recomposed on its own.
            endRestartGroup.updateScope(new StepGuidanceInfoSectionRecomposeLambda(i));
        }
    }

    /**
     * Places mainImageLambda inside MainImageContainer and reads no ViewModel state.
     */
    public static final void MainImage(Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(1673747923);
        if ((i != 0) || (!startRestartGroup.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1673747923, i, -1, "com.gallerex.sdk.presentation.proofofaddress.MainImage (ProofOfAddressStepGuidanceView.kt:80)");
            }
            MainImageContainerKt.MainImageContainer(ProofOfAddressGuidanceLambdas.mainImageLambda, startRestartGroup, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers StepGuidanceMainImageRecomposeLambda with i, unless endRestartGroup
            // returned null.
            endRestartGroup.updateScope(new StepGuidanceMainImageRecomposeLambda(i));
        }
    }
}

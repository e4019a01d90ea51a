/*
 * Builds the selfie video capture guidance screen and two pieces shown within it.
 * SelfieVideoCaptureGuidanceView obtains SelfieVideoIntroViewModel from the current
 * ViewModelStoreOwner, starts a launched effect with it and reads its view state. It then renders
 * UserActionScreen with a title, a back handler, the preview and guidance lambdas from
 * VideoComposables, and a main button whose click goes to the view model. InfoSection stacks three
 * icon-and-text rows, and MainImage places the main image lambda in an aspect-ratio restricted
 * placeholder. Each composable skips its body when nothing changed and registers a restart object
 * that runs it again with the original changed value.
 */
package com.gallerex.sdk.presentation.video;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.gallerex.sdk.R;
import com.gallerex.sdk.domain.model.ResourceContent;
import com.gallerex.sdk.presentation.common.BaseSdkViewState;
import com.gallerex.sdk.presentation.common.composable.BigImagePlaceholder;
import com.gallerex.sdk.presentation.common.composable.ButtonSettings;
import com.gallerex.sdk.presentation.common.composable.CommonSpacersKt;
import com.gallerex.sdk.presentation.common.composable.IconLayerItem;
import com.gallerex.sdk.presentation.common.composable.InfoItemViewKt;
import com.gallerex.sdk.presentation.common.composable.UserActionScreenKt;
import com.gallerex.sdk.presentation.theme.ThemeColors2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public abstract class SelfieVideoCaptureGuidanceViewKt {
    public static final void SelfieVideoCaptureGuidanceView(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-68991161);
        // The body runs only if the caller reports changes or the composer cannot skip; otherwise
        // skipToGroupEnd keeps the last output.
        if (changed != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-68991161, changed, -1, "com.gallerex.sdk.presentation.video.SelfieVideoCaptureGuidanceView (SelfieVideoCaptureGuidanceView.kt:36)");
            }
            restartComposer.startReplaceableGroup(1729797275);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, 6);
            // Composing without a ViewModelStoreOwner fails here because the view model cannot be
            // scoped.
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Default creation extras are used when the owner provides a default factory; other
            // owners get empty extras.
            Object extras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ViewModel model = ViewModelKt.viewModel(SelfieVideoIntroViewModel.class, current, (String) null, (ViewModelProvider.Factory) null, (CreationExtras) extras, restartComposer, 36936, 0);
            restartComposer.endReplaceableGroup();
            SelfieVideoIntroViewModel viewModel = (SelfieVideoIntroViewModel) model;
            // The effect block is built fresh on each pass, but with the constant Unit key only
            // the block from the first composition runs, until the screen leaves composition.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, new SelfieVideoCaptureGuidanceLaunchedEffect(viewModel, null), restartComposer, 70);
            // The bottom-bar logo and white-label flag passed to the screen are taken from this
            // snapshot of the view state.
            BaseSdkViewState state = (BaseSdkViewState) viewModel.uiStateHolder.getValue();
            String title = StringResources_androidKt.stringResource(R.string.cc_selfie_video_capture_guidance_screen_title, restartComposer, 0);
            // Back presses are routed to the view model through this reference object.
            OnBackButtonClickReference onBack = new OnBackButtonClickReference(viewModel);
            ResourceContent bottomBarLogo = state.bottomBarLogo;
            boolean isWhiteLabeled = state.isWhiteLabeled;
            // The main button carries the localized label and a click action bound to the same
            // view model instance.
            ButtonSettings mainButton = new ButtonSettings(StringResources_androidKt.stringResource(R.string.cc_selfie_video_capture_guidance_main_action_button_text, restartComposer, 0), false, false, false, new SelfieVideoIntroClickAction(viewModel), 14);
            // No secondary button is supplied, and the content slots get the shared singleton
            // lambdas, so those instances stay the same across recompositions.
            UserActionScreenKt.UserActionScreen(title, onBack, VideoComposables.PreviewLambdaFunction, VideoComposables.GuidanceLambda, false, mainButton, (ButtonSettings) null, bottomBarLogo, isWhiteLabeled, false, restartComposer, 3456, 592);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SelfieVideoCaptureGuidanceViewRestart(changed));
        }
    }

    public static final void InfoSection(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(2058500028);
        if (changed != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2058500028, changed, -1, "com.gallerex.sdk.presentation.video.InfoSection (SelfieVideoCaptureGuidanceView.kt:57)");
            }
            // Each of these rows gets a single icon layer with a null tint and its own localized
            // text; 4 dp vertical spacers separate the rows.
            InfoItemViewKt.InfoItemView((String) null, CollectionsKt.listOf(new IconLayerItem(R.drawable.common_user_item_icon, (Color) null)), 0, StringResources_androidKt.stringResource(R.string.cc_selfie_video_capture_guidance_item_user_info_text, restartComposer, 0), restartComposer, 0);
            CommonSpacersKt.SpacerVertical4Dp(restartComposer, 0);
            // The speaker icon is built from two layers: a background with a null tint and a
            // foreground tinted with the theme's backgroundContentContrastColor, boxed because the
            // layer takes a nullable Color.
            InfoItemViewKt.InfoItemView((String) null, CollectionsKt.listOf(new IconLayerItem[]{new IconLayerItem(R.drawable.selfie_video_capture_guidance_speaker_item_icon_background, (Color) null), new IconLayerItem(R.drawable.selfie_video_capture_guidance_speaker_item_icon_foreground, Color.box_impl(ThemeColors2.getLocalSdkColors(MaterialTheme.INSTANCE, restartComposer, MaterialTheme.$stable).backgroundContentContrastColor))}), 0, StringResources_androidKt.stringResource(R.string.cc_selfie_video_capture_guidance_item_speaker_info_text, restartComposer, 0), restartComposer, 0);
            CommonSpacersKt.SpacerVertical4Dp(restartComposer, 0);
            InfoItemViewKt.InfoItemView((String) null, CollectionsKt.listOf(new IconLayerItem(R.drawable.common_timer_item_icon, (Color) null)), 0, StringResources_androidKt.stringResource(R.string.cc_selfie_video_capture_guidance_item_timer_info_text, restartComposer, 0), restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new InfoSectionRestart(changed));
        }
    }

    public static final void MainImage(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(2051744273);
        if (changed != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2051744273, changed, -1, "com.gallerex.sdk.presentation.video.MainImage (SelfieVideoCaptureGuidanceView.kt:81)");
            }
            // Delegates entirely to the placeholder, which receives MainImageLambda as its
            // content.
            BigImagePlaceholder.AspectRatioRestrictedContentPlaceholder(VideoComposables.MainImageLambda, restartComposer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MainImageRestart(changed));
        }
    }
}

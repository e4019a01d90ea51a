/*
 * Builds the microphone permission screen. permissionMicScreenView takes the PermissionViewModel
 * from the current ViewModelStoreOwner and reads the logo and white-label flag from its state. It
 * binds the main button to SelfieVideoNavigator and the secondary button to ResetNavigationAction,
 * then draws UserActionScreen with lambdas from PermissionComposables. Unlike the disk screen, it
 * keeps no permission state and launches no effects here. InfoSection stacks two text items with a
 * 4dp gap, and MainImage frames PermissionComposables.mainImageLambda, each using the same
 * restart-group protocol.
 */
package com.gallerex.sdk.presentation.permission;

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
import com.gallerex.sdk.presentation.common.composable.BigImagePlaceholder;
import com.gallerex.sdk.presentation.common.composable.ButtonSettings;
import com.gallerex.sdk.presentation.common.composable.CommonSpacersKt;
import com.gallerex.sdk.presentation.common.composable.IconLayerItem;
import com.gallerex.sdk.presentation.common.composable.InfoItemViewKt;
import com.gallerex.sdk.presentation.common.composable.UserActionScreenKt;

import kotlin.collections.CollectionsKt;

public abstract class PermissionMicViewKt {
    /**
     * A composable function that defines the main screen view for the microphone permission UI.
     * It uses the `UserActionScreen` component to create a standardized screen layout.
     *
     * @param composer A container for Compose UI state.
     * @param changed Change flags for the composable's arguments.
     */
    public static final void permissionMicScreenView(Composer composer, int changed) {
        // The restart group opened here is closed by endRestartGroup after both branches, whether
        // the body runs or is skipped.
        Composer screenComposer = composer.startRestartGroup(1643831531);
        // With no changed inputs and a skipping composer, nothing is redrawn and the earlier
        // output stays.
        if (changed == 0 && screenComposer.getSkipping()) {
            screenComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1643831531, changed, -1,
                        "com.gallerex.sdk.presentation.permission.PermissionMicScreenView (PermissionMicView.kt:30)");
            }
            // This replaceable group only brackets the view model lookup and is closed right after
            // it.
            screenComposer.startReplaceableGroup(1729797275);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(screenComposer, 6);
            // Composing outside any ViewModelStoreOwner throws here instead of creating an
            // unscoped view model.
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // An owner that supplies default creation extras passes them to the factory; any other
            // owner gets the empty extras.
            CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            // Without a key or custom factory, the owner's store returns its cached
            // PermissionViewModel or builds one, so the instance survives recomposition.
            ViewModel model = ViewModelKt.viewModel(PermissionViewModel.class, current, null, null, extras,
                    screenComposer, 36936, 0);
            screenComposer.endReplaceableGroup();
            PermissionViewModel viewModel = (PermissionViewModel) model;
            String screenTitle = StringResources_androidKt.stringResource(R.string.cc_permission_screen_title,
                    screenComposer, 0);
            // The back button action is bound to the same view model instance the buttons use.
            BackButtonFunctionReference backButtonClickAction = new BackButtonFunctionReference(viewModel);
            // Both values come from the view model's current base view state and are passed
            // unchanged to UserActionScreen.
            ResourceContent bottomBarLogo = ((BaseSdkViewState) viewModel.uiStateHolder.getValue()).bottomBarLogo;
            boolean isWhiteLabeled = ((BaseSdkViewState) viewModel.uiStateHolder.getValue()).isWhiteLabeled;
            String mainActionButton = StringResources_androidKt.stringResource(
                    R.string.cc_permission_mic_main_action_button_text, screenComposer, 0);
            // Tapping the main button runs SelfieVideoNavigator on the view model.
            ButtonSettings buttonSettings = new ButtonSettings(mainActionButton, false, false, false,
                    new SelfieVideoNavigator(viewModel), 14);
            String secondaryActionButton = StringResources_androidKt.stringResource(
                    R.string.cc_permission_secondary_action_button_text, screenComposer, 0);
            // Tapping the secondary button runs ResetNavigationAction on the view model.
            ButtonSettings secondarySettings = new ButtonSettings(secondaryActionButton, false, false, false,
                    new ResetNavigationAction(viewModel), 14);
            // The content and info slots receive PermissionComposables.cameraPermissionLambda and
            // PermissionComposables.infoSectionLambda; the layout is otherwise configured like the
            // disk screen's call.
            UserActionScreenKt.UserActionScreen(screenTitle, backButtonClickAction,
                    PermissionComposables.cameraPermissionLambda, PermissionComposables.infoSectionLambda, false,
                    buttonSettings, secondarySettings, bottomBarLogo, isWhiteLabeled, false, screenComposer, 3456,
                    528);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope gets DiskContentRecomposer with the original flags, so Compose can
        // restart this screen by itself.
        ScopeUpdateScope scope = screenComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DiskContentRecomposer(changed));
        }
    }

    /**
     * A composable function that creates the informational section of the microphone permission view.
     * It contains two `InfoItemView` components to display descriptive text about the microphone permission
     * and a user alert notice.
     *
     * @param composer A container for Compose UI state.
     * @param changed Change flags for the composable's arguments.
     */
    public static final void InfoSection(Composer composer, int changed) {
        // The same skip protocol applies: with no changed inputs and a skipping composer, both
        // info items stay as last drawn.
        Composer sectionComposer = composer.startRestartGroup(-877431011);
        if (changed == 0 && sectionComposer.getSkipping()) {
            sectionComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-877431011, changed, -1,
                        "com.gallerex.sdk.presentation.permission.InfoSection (PermissionMicView.kt:49)");
            }
            // The first item pairs the microphone icon with the mic info text; each item takes a
            // one-element icon list.
            InfoItemViewKt.InfoItemView(null,
                    CollectionsKt.listOf(new IconLayerItem(R.drawable.common_microphone_icon, null)), 0,
                    StringResources_androidKt.stringResource(R.string.cc_permission_item_mic_info_text,
                            sectionComposer, 0),
                    sectionComposer, 0);
            // A 4dp vertical spacer separates the two items, so the notice sits directly below the
            // info text.
            CommonSpacersKt.SpacerVertical4Dp(sectionComposer, 0);
            // The second item pairs the user-alert icon with the mic notice text.
            InfoItemViewKt.InfoItemView(null,
                    CollectionsKt.listOf(new IconLayerItem(R.drawable.common_user_alert_info_item_icon, null)), 0,
                    StringResources_androidKt.stringResource(R.string.cc_permission_item_mic_notice_info_text,
                            sectionComposer, 0),
                    sectionComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = sectionComposer.endRestartGroup();
        if (scope != null) {
            // Registering CameraContentRecomposer lets InfoSection rerun alone with the same
            // flags.
            scope.updateScope(new CameraContentRecomposer(changed));
        }
    }

    /**
     * A composable function that displays the main image for the microphone permission UI.
     * It places the image in an `AspectRatioRestrictedContentPlaceholder`.
     *
     * @param composer A container for Compose UI state.
     * @param changed Change flags for the composable's arguments.
     */
    public static final void MainImage(Composer composer, int changed) {
        // This group follows the same start, skip, end and register order as the other two
        // functions.
        Composer imageComposer = composer.startRestartGroup(1561495154);
        if (changed == 0 && imageComposer.getSkipping()) {
            imageComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1561495154, changed, -1,
                        "com.gallerex.sdk.presentation.permission.MainImage (PermissionMicView.kt:62)");
            }
            // Frames PermissionComposables.mainImageLambda in
            // AspectRatioRestrictedContentPlaceholder, the same placeholder the disk screen uses.
            BigImagePlaceholder.AspectRatioRestrictedContentPlaceholder(PermissionComposables.mainImageLambda,
                    imageComposer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = imageComposer.endRestartGroup();
        if (scope != null) {
            // CameraActionRecomposer receives the original changed flags so a later recomposition
            // reruns MainImage alone.
            scope.updateScope(new CameraActionRecomposer(changed));
        }
    }
}

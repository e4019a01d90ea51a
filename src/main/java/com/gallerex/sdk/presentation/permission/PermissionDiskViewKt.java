/*
 * Builds the disk permission screen, which asks for the image permission and then opens a picker
 * for images on disk. permissionDiskScreenView takes the FilePermissionViewModel from the current
 * ViewModelStoreOwner and remembers an accompanist permission state for the image permission. It
 * collects the view model's grant and denial flows, wires both buttons to the view model and draws
 * UserActionScreen with the cached disk lambdas. Effects then react to the grant and denial
 * results. InfoSection and MainImage draw parts of that content, and every method follows the
 * restart-group protocol: start, skip when nothing changed, end, then register a recomposer
 * carrying the same flags.
 */
package com.gallerex.sdk.presentation.permission;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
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
import com.gallerex.sdk.presentation.common.utils.PermissionUtils;
import com.google.accompanist.permissions.MultiplePermissionsState;
import com.google.accompanist.permissions.MultiplePermissionsStateKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public abstract class PermissionDiskViewKt {
    /**
     * A composable function that defines the main screen view for the disk permission UI.
     * It uses the `UserActionScreen` component to create a standardized screen layout.
     *
     * @param composer A container for Compose UI state.
     * @param changed Change flags for the composable's arguments.
     */
    public static final void permissionDiskScreenView(Composer composer, int changed) {
        // The restart group opened here must be closed by endRestartGroup after the if/else on
        // both branches, or the composer's group structure becomes unbalanced.
        Composer screenComposer = composer.startRestartGroup(1439528261);
        // changed == 0 means the caller reported no changed inputs; if the composer is also
        // skipping, the whole body is skipped and the previous output is kept.
        if (changed == 0 && screenComposer.getSkipping()) {
            screenComposer.skipToGroupEnd();
        } else {
            // Tracing runs only while a trace is active, and the traceEventEnd at the end of the
            // else branch pairs with this start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1439528261, changed, -1,
                        "com.gallerex.sdk.presentation.permission.PermissionDiskScreenView (PermissionDiskView.kt:42)");
            }
            // This replaceable group brackets the view model lookup and is closed right after the
            // cast source is obtained.
            screenComposer.startReplaceableGroup(1729797275);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(screenComposer, 6);
            // Without an owner the screen throws IllegalStateException instead of building a view
            // model that has no store to live in.
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners that offer default creation extras pass them on so the factory can use them;
            // any other owner gets the empty extras.
            CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            // No key and no custom factory are given, so the owner's store returns its existing
            // FilePermissionViewModel or creates one, and recompositions keep the same instance.
            ViewModel model = ViewModelKt.viewModel(FilePermissionViewModel.class, current, null, null, extras,
                    screenComposer, 36936, 0);
            screenComposer.endReplaceableGroup();
            FilePermissionViewModel viewModel = (FilePermissionViewModel) model;
            Unit unit = Unit.INSTANCE;
            // Keyed on Unit, FilePermissionEventLogger starts once when the screen enters
            // composition, is not restarted by recomposition and is cancelled when the screen
            // leaves.
            EffectsKt.LaunchedEffect(unit, new FilePermissionEventLogger(viewModel, null), screenComposer, 70);
            screenComposer.startReplaceableGroup(-819661898);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-819661898, 0, -1,
                        "com.gallerex.sdk.presentation.common.utils.getImagePermissionState (Permissions.kt:72)");
            }
            // The permission state covers a one-element list holding
            // PermissionUtils.getImagePermission() and is remembered across recompositions; its
            // allPermissionsGranted keys an effect below.
            MultiplePermissionsState permissionsState = MultiplePermissionsStateKt.rememberMultiplePermissionsState(
                    CollectionsKt.listOf(PermissionUtils.getImagePermission()), null, screenComposer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            screenComposer.endReplaceableGroup();
            // Reading these States' values later subscribes this scope, so a new value in either
            // view-model flow recomposes the screen and re-evaluates the two conditional effects.
            State allPermissionsGrantedState = SnapshotStateKt.collectAsState(viewModel.allPermissionsGrantedState,
                    null, screenComposer, 8, 1);
            State permissionDeniedState = SnapshotStateKt.collectAsState(viewModel.permissionDeniedState, null,
                    screenComposer, 8, 1);
            // The launcher delivers picked results to DiskImageLoadCallback bound to the view
            // model; in this method it is handed only to the effect that runs once all permissions
            // are granted.
            ManagedActivityResultLauncher launcher = DiskUtils.pickImageFromDisk(new DiskImageLoadCallback(viewModel),
                    screenComposer);
            String screenTitle = StringResources_androidKt.stringResource(R.string.cc_permission_screen_title,
                    screenComposer, 0);
            FilePermissionBackButtonReference backButtonClickAction = new FilePermissionBackButtonReference(viewModel);
            // The logo and the white-label flag are read from the view model's current base view
            // state on each pass through this body.
            ResourceContent bottomBarLogo = ((BaseSdkViewState) viewModel.uiStateHolder.getValue()).bottomBarLogo;
            boolean isWhiteLabeled = ((BaseSdkViewState) viewModel.uiStateHolder.getValue()).isWhiteLabeled;
            String mainActionButton = StringResources_androidKt.stringResource(
                    R.string.cc_permission_document_main_action_button_text, screenComposer, 0);
            // The main button's action gets both the view model and the permission state, so a tap
            // can reach the permission request.
            ButtonSettings buttonSettings = new ButtonSettings(mainActionButton, false, false, false,
                    new PermissionRequestLambda(viewModel, permissionsState), 14);
            String secondaryActionButton = StringResources_androidKt.stringResource(
                    R.string.cc_permission_secondary_action_button_text, screenComposer, 0);
            ButtonSettings secondarySettings = new ButtonSettings(secondaryActionButton, false, false, false,
                    new FileNavigationStackClearer(viewModel), 14);
            UserActionScreenKt.UserActionScreen(screenTitle, backButtonClickAction,
                    PermissionDiskComposableSingletons.mainContent, PermissionDiskComposableSingletons.infoContent,
                    false, buttonSettings, secondarySettings, bottomBarLogo, isWhiteLabeled, false, screenComposer,
                    3456, 528);
            // Keyed on the current grant boolean, so whenever it flips the running
            // PermissionGrantedLauncher coroutine is cancelled and a new one starts with the fresh
            // state.
            EffectsKt.LaunchedEffect(Boolean.valueOf(permissionsState.getAllPermissionsGranted()),
                    new PermissionGrantedLauncher(permissionsState, viewModel, null), screenComposer, 64);
            // Reacts to the permission results reported by the view model.
            screenComposer.startReplaceableGroup(1486969233);
            // This effect is in composition only while the denial flag is true; it starts when the
            // flag turns true and is cancelled when the flag turns false.
            if ((Boolean) permissionDeniedState.getValue()) {
                EffectsKt.LaunchedEffect(unit, new PermissionRequestLaunchSuspend(permissionsState, viewModel, null),
                        screenComposer, 70);
            }
            screenComposer.endReplaceableGroup();
            // Once the view model reports every permission granted, PermissionLauncherSuspend
            // receives the picker launcher; when the flag turns false the effect leaves
            // composition.
            if ((Boolean) allPermissionsGrantedState.getValue()) {
                EffectsKt.LaunchedEffect(unit, new PermissionLauncherSuspend(launcher, viewModel, null),
                        screenComposer, 70);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read in the body needs a restart; otherwise
        // the scope gets a recomposer holding the same changed flags, so Compose can rerun only
        // this function.
        ScopeUpdateScope scope = screenComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PermissionSectionRecomposer(changed));
        }
    }

    /**
     * A composable function that creates the animated informational section of the disk permission view.
     * It uses an `AnimatedColumn` to display a list of informational items.
     *
     * @param composer A container for Compose UI state.
     * @param changed Change flags for the composable's arguments.
     */
    public static final void InfoSection(Composer composer, int changed) {
        // This uses the same restart-group and skip protocol as the screen above, closed by
        // endRestartGroup below.
        Composer sectionComposer = composer.startRestartGroup(1364222243);
        if (changed == 0 && sectionComposer.getSkipping()) {
            sectionComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1364222243, changed, -1,
                        "com.gallerex.sdk.presentation.permission.InfoSection (PermissionDiskView.kt:136)");
            }
            // AnimatedColumn receives the three cached info items from
            // PermissionDiskComposableSingletons in list order; the null, 0L and false arguments
            // are left to its defaults, as the default mask shows.
            AnimatedColumnKt.AnimatedColumn(null, 0L,
                    CollectionsKt.listOf(new Function2[]{PermissionDiskComposableSingletons.firstInfoItem,
                            PermissionDiskComposableSingletons.secondInfoItem,
                            PermissionDiskComposableSingletons.thirdInfoItem}),
                    false, sectionComposer, 384, 11);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = sectionComposer.endRestartGroup();
        if (scope != null) {
            // Registers PermissionPromptRecomposer so Compose can re-invoke InfoSection on its own
            // with the same flags.
            scope.updateScope(new PermissionPromptRecomposer(changed));
        }
    }

    /**
     * A composable function that displays the main image for the disk permission UI.
     * It places the image in an `AspectRatioRestrictedContentPlaceholder`.
     *
     * @param composer A container for Compose UI state.
     * @param changed Change flags for the composable's arguments.
     */
    public static final void MainImage(Composer composer, int changed) {
        Composer imageComposer = composer.startRestartGroup(-338477970);
        if (changed == 0 && imageComposer.getSkipping()) {
            imageComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-338477970, changed, -1,
                        "com.gallerex.sdk.presentation.permission.MainImage (PermissionDiskView.kt:158)");
            }
            // Hosts the cached disk mainImage lambda inside
            // AspectRatioRestrictedContentPlaceholder, which draws the image within its
            // aspect-ratio limits.
            BigImagePlaceholder.AspectRatioRestrictedContentPlaceholder(PermissionDiskComposableSingletons.mainImage,
                    imageComposer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = imageComposer.endRestartGroup();
        if (scope != null) {
            // Registering the scope lets Compose recompose MainImage without rerunning the whole
            // screen.
            scope.updateScope(new PermissionRationaleRecomposer(changed));
        }
    }
}

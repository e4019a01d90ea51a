/*
 * Composes the camera permission screen and its two fixed parts, an info section and a main image.
 * The screen function resolves PermissionCameraViewModel from the nearest ViewModelStoreOwner and
 * starts a launched effect bound to it. It then builds a user action screen with a localized
 * title, a back action, primary and secondary buttons, and the resource content and visibility
 * read from the view model's view state. The effect block and the back, primary and secondary
 * callbacks are each remembered per view model instance, so recompositions reuse them. Each of the
 * three functions registers a restart lambda carrying only its $changed flags.
 */
package com.gallerex.sdk.presentation.permission;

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

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public abstract class PermissionCameraView {
    public static final void PermissionCameraScreenView(Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(97462533);
        // A zero $changed on a skipping composer lets the whole body be skipped, including the
        // view model lookup and the effect setup.
        if ($changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(97462533, $changed, -1,
                        "com.gallerex.sdk.presentation.permission.PermissionCameraScreenView (PermissionCameraView.kt:32)");
            }
            composer.startReplaceableGroup(1729797275);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Extras come from the owner's default factory when it has one; otherwise they are
            // empty.
            CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            // The model is looked up in the owner's store by class, so recompositions under the
            // same owner get the same instance; with no owner the call above throws instead.
            ViewModel model = ViewModelKt.viewModel(PermissionCameraViewModel.class, current, null, null, extras, composer, 36936, 0);
            composer.endReplaceableGroup();
            PermissionCameraViewModel viewModel = (PermissionCameraViewModel) model;
            Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(-1708858324);
            boolean changed = composer.changed(viewModel);
            Object rememberedEffect = composer.rememberedValue();
            // Each remember block recreates its object when composer.changed reports a different
            // view model, or when the slot is still empty on first composition; otherwise the
            // stored object is reused and callback identity stays stable.
            if (changed || rememberedEffect == Composer.Companion.getEmpty()) {
                rememberedEffect = new PermissionLaunchedEffect(viewModel, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 launchedEffect = (Function2) rememberedEffect;
            composer.endReplaceableGroup();
            // Keyed on Unit, the effect starts once when this screen enters the composition and is
            // cancelled when it leaves; recomposition does not restart it.
            EffectsKt.LaunchedEffect(unit, launchedEffect, composer, 70);
            // The view state is read once here; resourceContent and showResource below both come
            // from this one value.
            BaseSdkViewState viewState = (BaseSdkViewState) viewModel.viewState.getValue();
            String title = StringResources_androidKt.stringResource(R.string.cc_permission_screen_title, composer, 0);
            composer.startReplaceableGroup(-1708851344);
            boolean changedForBack = composer.changed(viewModel);
            Object rememberedBack = composer.rememberedValue();
            if (changedForBack || rememberedBack == Composer.Companion.getEmpty()) {
                rememberedBack = new PermissionBackReference(viewModel);
                composer.updateRememberedValue(rememberedBack);
            }
            // The remembered back reference is cast to KFunction here and to Function0 when passed
            // on, so it must implement both.
            KFunction onBack = (KFunction) rememberedBack;
            composer.endReplaceableGroup();
            ResourceContent resourceContent = viewState.resourceContent;
            boolean showResource = viewState.showResource;
            String mainActionText = StringResources_androidKt.stringResource(R.string.cc_permission_camera_main_action_button_text,
                    composer, 0);
            composer.startReplaceableGroup(-1708840252);
            boolean changedForMain = composer.changed(viewModel);
            Object rememberedMain = composer.rememberedValue();
            if (changedForMain || rememberedMain == Composer.Companion.getEmpty()) {
                rememberedMain = new PermissionMainAction(viewModel);
                composer.updateRememberedValue(rememberedMain);
            }
            Function0 onMainAction = (Function0) rememberedMain;
            composer.endReplaceableGroup();
            // Both buttons take the same other arguments and differ only in label and action.
            ButtonSettings primaryButton = new ButtonSettings(mainActionText,
                    false, false, false, onMainAction, 14);
            String secondaryActionText = StringResources_androidKt.stringResource(R.string.cc_permission_secondary_action_button_text,
                    composer, 0);
            composer.startReplaceableGroup(-1708834722);
            boolean changedForSecondary = composer.changed(viewModel);
            Object rememberedSecondary = composer.rememberedValue();
            if (changedForSecondary || rememberedSecondary == Composer.Companion.getEmpty()) {
                rememberedSecondary = new PermissionSecondaryAction(viewModel);
                composer.updateRememberedValue(rememberedSecondary);
            }
            Function0 onSecondaryAction = (Function0) rememberedSecondary;
            composer.endReplaceableGroup();
            ButtonSettings secondaryButton = new ButtonSettings(secondaryActionText,
                    false, false, false, onSecondaryAction, 14);
            // Title, back action, image, info section, both buttons and the resource fields go to
            // one shared screen layout; the two composable lambdas come from static fields of
            // PermissionCameraComposables.
            UserActionScreenKt.UserActionScreen(title, (Function0) onBack, PermissionCameraComposables.mainImage,
                    PermissionCameraComposables.infoSection, false, primaryButton, secondaryButton, resourceContent, showResource,
                    false, composer, 3456, 528);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda carries only $changed, since the view model is looked up again on
        // every run.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PermissionScreenRestart($changed));
        }
    }

    /**
     * Shows the three info items in one animated column, in the order first, second, third.
     */
    public static final void InfoSection(Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(-1514893541);
        if ($changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1514893541, $changed, -1,
                        "com.gallerex.sdk.presentation.permission.InfoSection (PermissionCameraView.kt:57)");
            }
            AnimatedColumnKt.AnimatedColumn(null, 0L,
                    CollectionsKt.listOf(new Function2[]{PermissionCameraComposables.firstInfoItem,
                    PermissionCameraComposables.secondInfoItem, PermissionCameraComposables.thirdInfoItem}),
                    false, composer, 384, 11);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InfoSectionRestart($changed));
        }
    }

    /**
     * Renders the camera image inside the big image placeholder.
     */
    public static final void MainImage(Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(-1427258458);
        if ($changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1427258458, $changed, -1,
                        "com.gallerex.sdk.presentation.permission.MainImage (PermissionCameraView.kt:80)");
            }
            BigImagePlaceholder.Render(PermissionCameraComposables.cameraImage, composer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MainImageRestart($changed));
        }
    }
}

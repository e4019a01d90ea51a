/*
 * Composes the unsupported-country alert. It gets a CountrySelectorViewModel scoped to the nearest
 * ViewModelStoreOwner and loads the title and both button labels from string resources. It then
 * passes these, with two remembered callbacks that each wrap the view model, to CommonAlertDialog.
 * The body sits in a restart group, so Compose can skip it when nothing changed and rerun it on
 * its own later through the scope registered at the end.
 */
package com.gallerex.sdk.presentation.common.country;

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
import com.gallerex.sdk.presentation.common.composable.CommonAlertDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dialog shown for an unsupported country.
 */
public abstract class UnsupportedCountryDialog {
  /**
   * Composable that displays the unsupported country dialog
   * through CommonAlertDialog.
   */
  
  
  public static final void UnsupportedCountryDialogView(Composer $composer, int $changed) {
     $composer = $composer.startRestartGroup(-2052133163);
    // The body runs when the caller reports any change bits or the composer is not skipping;
    // otherwise the group is skipped whole.
    if ($changed != 0 || !$composer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-2052133163, $changed, -1, "com.gallerex.sdk.presentation.common.country.UnsupportedCountryDialogView (UnsupportedCountryDialogView.kt:14)");
      }
      $composer.startReplaceableGroup(1729797275);
      
      // The owner comes from the composition local, so the view model is tied to whichever
      // activity, fragment or nav entry provides it.
      ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, 6);
      // Without an owner no view model can be created, so composing fails at once instead of
      // continuing with a null.
      if (owner == null) {
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
      }
      // Owners that supply default creation extras pass them on to the factory; others fall back
      // to the empty extras.
      CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
          ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
          : CreationExtras.Empty.INSTANCE;
      
      // Because the view model is stored in the owner's store, later recompositions with the same
      // owner get back the same instance rather than a new one.
      ViewModel baseViewModel = ViewModelKt.viewModel(
          CountrySelectorViewModel.class,
          owner,
          null,
          null,
          extras,
          $composer,
          36936,
          0
      );
      $composer.endReplaceableGroup();
      
      final CountrySelectorViewModel countrySelectorViewModel = (CountrySelectorViewModel) baseViewModel;
      final String text = StringResources_androidKt.stringResource(
          R.string.cc_unsupported_country_dialog_title, $composer, 0);
      final String mainActionText = StringResources_androidKt.stringResource(
          R.string.cc_unsupported_country_dialog_main_action_button_text, $composer, 0);
      final String secondaryActionText = StringResources_androidKt.stringResource(
          R.string.cc_unsupported_country_dialog_secondary_action_button_text, $composer, 0);
      
      $composer.startReplaceableGroup(140247760);
      boolean mainInvalid = $composer.changed(countrySelectorViewModel);
      
      // The remembered callback is reused across recompositions and is only rebuilt when the view
      // model reference changed or the slot is still empty on first composition.
      Object mainRemembered = $composer.rememberedValue();
      if (mainInvalid || mainRemembered == Composer.Companion.getEmpty()) {
        mainRemembered = new UnsupportedCountryMainAction(countrySelectorViewModel);
        $composer.updateRememberedValue(mainRemembered);
      }
      final Function0<Unit> onMainAction = (Function0) mainRemembered;
      $composer.endReplaceableGroup();
      
      $composer.startReplaceableGroup(140249200);
      // This uses the same remember pattern in its own replaceable group, so the two callbacks
      // occupy separate slots and cannot overwrite each other.
      boolean secondaryInvalid = $composer.changed(countrySelectorViewModel);
      Object secondaryRemembered = $composer.rememberedValue();
      if (secondaryInvalid || secondaryRemembered == Composer.Companion.getEmpty()) {
        secondaryRemembered = new UnsupportedCountrySecondaryAction(countrySelectorViewModel);
        $composer.updateRememberedValue(secondaryRemembered);
      }
      final Function0<Unit> onSecondaryAction = (Function0) secondaryRemembered;
      $composer.endReplaceableGroup();
      // The trailing 2 is the default mask, flagging the second argument, passed as null, to take
      // its default value.
      CommonAlertDialogKt.CommonAlertDialog(
          text, null, mainActionText, secondaryActionText, onMainAction, onSecondaryAction, $composer,
          0, 2
      );
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      // The restart scope receives an action built from the original $changed, which Compose
      // invokes to recompose just this function.
      endRestartGroup.updateScope(new ScreenRecomposeAction($changed));
    }
  }
}

/*
 * Composes the OTP entry screen. The function keeps the passed view model only on the skip paths
 * chosen by its change flags, and otherwise resolves one from the nearest ViewModelStoreOwner. It
 * reads the code input and error states directly and collects the verification state, the
 * next-enabled flag and the resend timer as Compose state. These go to a user action screen whose
 * content, back action and next button all act on that view model. A centered loading indicator is
 * added while the view state reports isLoading.
 */
package com.gallerex.sdk.presentation.otp;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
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
import com.gallerex.sdk.presentation.common.composable.CenteredLoadingIndicatorKt;
import com.gallerex.sdk.presentation.common.composable.UserActionScreenKt;
import com.gallerex.sdk.presentation.otp.viewmodel.OtpVerificationViewModel;

public abstract class OtpVerificationScreen {
    public static final void OTPVerification(OtpVerificationViewModel viewModel, Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(-1629644611);
        // Bit 1 is always set on top of the caller's flags. Skipping needs bits 0 and 3 clear:
        // $changed 0 gives dirty 2, 2 & 0xb is 2, so a skipping composer skips; $changed 1 gives
        // dirty 3, 3 & 0xb is 3, and the body runs.
        int dirty = $changed | 2;
        OtpVerificationViewModel currentViewModel;
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentViewModel = viewModel;
        } else {
            composer.startDefaults();
            int dirtyAfterDefaults;
            // Bit 0 set with valid defaults lets the defaults group be skipped and the passed view
            // model kept; in every other case the view model comes from the store owner, whatever
            // was passed.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0xe;
                currentViewModel = viewModel;
            } else {
                composer.startReplaceableGroup(1729797275);
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // The model is looked up in the owner's store by class, so recompositions under
                // the same owner get the same instance back.
                ViewModel model = ViewModelKt.viewModel(OtpVerificationViewModel.class, current,
                        null, null, extras, composer, 36936, 0);
                composer.endReplaceableGroup();
                currentViewModel = (OtpVerificationViewModel) model;
                dirtyAfterDefaults = dirty & ~0xe;
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1629644611, dirtyAfterDefaults, -1,
                        "com.gallerex.sdk.presentation.otp.OTPVerification (OTPVerification.kt:40)");
            }
            MutableState codeInput = currentViewModel.codeInput;
            MutableState codeError = currentViewModel.codeError;
            // Each collectAsState subscribes within the composition, so a new emission recomposes
            // this function and the next button's enabled flag is read again.
            State verificationState = SnapshotStateKt.collectAsState(currentViewModel.verificationState, null, composer, 8, 1);
            FocusManager focusManager = composer.consume(CompositionLocalsKt.getLocalFocusManager());
            State nextEnabled = SnapshotStateKt.collectAsState(currentViewModel.nextEnabled, null, composer, 8, 1);
            State resendTimer = SnapshotStateKt.collectAsState(currentViewModel.resendTimer, null, composer, 8, 1);
            // The next button's enabled value is unboxed from nextEnabled, so a null value there
            // throws NullPointerException.
            UserActionScreenKt.UserActionScreen(null, new OtpBackAction(currentViewModel), null,
                    ComposableLambdaKt.composableLambda(composer, 1969758607, true,
                    new OtpVerificationContent(focusManager, currentViewModel, verificationState, codeInput, codeError, resendTimer)), false,
                    new ButtonSettings(StringResources_androidKt.stringResource(R.string.cc_questionnaire_next,
                    composer, 0), ((Boolean) nextEnabled.getValue()).booleanValue(), false, false, new OtpNextAction(currentViewModel), 12), null,
                    null, false, false, composer, 3072, 981);
            // The flag is read on each composition, and the indicator is composed only while it is
            // true.
            if (((BaseSdkViewState) currentViewModel.viewState.getValue()).isLoading) {
                CenteredLoadingIndicatorKt.CenteredLoadingIndicator(null, null, null, composer, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read during this run can invalidate it;
        // otherwise the restart lambda keeps the resolved view model and the original $changed,
        // not the dirty flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OtpVerificationRestart(currentViewModel, $changed));
        }
    }

    /**
     * Unboxes the state value; a null value throws NullPointerException and a non-Boolean value
     * throws ClassCastException.
     */
    public static final boolean readBoolean(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Unchecked cast; a non-String value throws ClassCastException, while null is returned as is.
     */
    public static final String readString(MutableState state) {
        return (String) state.getValue();
    }

    public static final String readStringState(State state) {
        return (String) state.getValue();
    }
}

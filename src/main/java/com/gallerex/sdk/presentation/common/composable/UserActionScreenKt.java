/*
 * Implements a user action screen composable that fills in defaults for omitted arguments and uses
 * Compose change flags to decide whether it can skip. If it cannot skip, it wraps the header,
 * footer, both buttons and the background flag in a UserActionScreenContent lambda, which becomes
 * the body of ScreenComposables.ScreenView. Title, logo, back handling and logo background go to
 * ScreenView directly, with their change flags moved to ScreenView's parameter positions. The
 * restart scope is handed a ButtonContentLambda that holds the arguments and the original flags.
 */
package com.gallerex.sdk.presentation.common.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.gallerex.sdk.domain.model.EmptyContent;
import com.gallerex.sdk.domain.model.ResourceContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class UserActionScreenKt {

    /**
     * changed packs three bits per parameter in declaration order: 0xe for title, 0x70 for
     * onBackClick, 0x380 for headerContent and so on. defaults has one bit per parameter, value 1
     * for title and 4 for headerContent, marking the arguments to replace with defaults.
     */
    public static final void UserActionScreen(
            String title,
            Function0 onBackClick,
            Function3 headerContent,
            Function3 footerContent,
            boolean showBackButton,
            ButtonSettings primaryButton,
            ButtonSettings secondaryButton,
            ResourceContent logoImage,
            boolean showLogoBackground,
            boolean showScreenBackgroundImage,
            Composer composer,
            int changed,
            int defaults
    ) {
        int localChanged;
        Composer composerStartResult = composer.startRestartGroup(-485399968);
        // A defaulted argument gets its slot filled without asking the composer. Otherwise, if the
        // caller left the slot empty, the composer is asked, and the slot gets 4 when the value
        // changed or 2 when it did not, shifted into place.
        if ((defaults & 1) != 0) {
            localChanged = changed | 6;
        } else if ((changed & 0xe) == 0) {
            localChanged = (composerStartResult.changed(title) ? 4 : 2) | changed;
        } else {
            localChanged = changed;
        }
        // onBackClick has no defaults bit, so it must always be given; like the two content
        // lambdas, it is compared by instance with changedInstance.
        if ((changed & 0x70) == 0) {
            localChanged |= composerStartResult.changedInstance(onBackClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            localChanged |= 0x180;
        } else if ((changed & 0x380) == 0) {
            localChanged |= composerStartResult.changedInstance(headerContent) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            localChanged |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            localChanged |= composerStartResult.changedInstance(footerContent) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            localChanged |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            localChanged |= composerStartResult.changed(showBackButton) ? 16384 : 8192;
        }

        if ((defaults & 0x20) != 0) {
            localChanged |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            localChanged |= composerStartResult.changed(primaryButton) ? 131072 : 65536;
        }

        if ((defaults & 0x40) != 0) {
            localChanged |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            localChanged |= composerStartResult.changed(secondaryButton) ? 1048576 : 524288;
        }


        if ((defaults & 0x80) != 0) {
            localChanged |= 0xc00000;

        } else if ((changed & 0x1c00000) == 0) {
            localChanged |= composerStartResult.changed(logoImage) ? 8388608 : 4194304;
        }

        if ((defaults & 0x100) != 0) {
            localChanged |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            localChanged |= composerStartResult.changed(showLogoBackground) ? 67108864 : 33554432;
        }

        if ((defaults & 0x200) != 0) {

            localChanged |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            localChanged |= composerStartResult.changed(showScreenBackgroundImage) ? 536870912 : 268435456;
        }
        // The body runs unless the masked flags equal the fixed constant and the composer is
        // skipping; in that case skipToGroupEnd keeps the previous output.
        if ((localChanged & 0x5b6db6db) != 306783378 || !composerStartResult.getSkipping()) {
            // Defaults are applied only on the running path and only to the local copies of the
            // arguments; for example, an omitted title becomes the empty string and an omitted
            // logo becomes EmptyContent.INSTANCE.
            if ((defaults & 1) != 0) {
                title = "";
            }
            if ((defaults & 4) != 0) {
                headerContent = null;
            }
            if ((defaults & 8) != 0) {
                footerContent = null;
            }
            if ((defaults & 16) != 0) {
                showBackButton = false;
            }
            if ((defaults & 32) != 0) {
                primaryButton = null;
            }
            if ((defaults & 64) != 0) {
                secondaryButton = null;
            }
            if ((defaults & 128) != 0) {
                logoImage = EmptyContent.INSTANCE;
            }
            if ((defaults & 256) != 0) {
                showLogoBackground = false;
            }
            if ((defaults & 512) != 0) {
                showScreenBackgroundImage = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-485399968, localChanged, -1, "com.gallerex.sdk.presentation.common.composable.UserActionScreenView (UserActionScreenView.kt:37)");
            }

            // The remaining parameters reach ScreenView only through this content object, which is
            // wrapped as a tracked composable lambda in the current composer.
            UserActionScreenContent userActionScreenContent = new UserActionScreenContent(
                    headerContent,
                    footerContent,
                    primaryButton,
                    secondaryButton,
                    showScreenBackgroundImage

            );
            ComposableLambda content = ComposableLambdaKt.composableLambda(
                    composerStartResult,
                    113659902,
                    true,
                    userActionScreenContent
            );
            // Flags move to ScreenView's positions. A right shift by 18 takes logoImage's
            // 0x1c00000 to 0x70 and showLogoBackground's 0xe000000 to 0x380. A left shift by 18
            // takes onBackClick's 0x70 to 0x1c00000, and one by 12 takes showBackButton's 0xe000
            // to 0xe000000. Title keeps 0xe, and 0x30000000 fills content's slot. The final 120
            // sets defaults bits 8, 16, 32 and 64.
            int shiftedChanged = localChanged >> 18;
            ScreenComposables.ScreenView(
                    title,
                    logoImage,
                    showLogoBackground,
                    false,
                    0L,
                    0L,
                    0L,
                    onBackClick,
                    showBackButton,
                    content,
                    composerStartResult,
                    localChanged & 0xe | 0x30000000 | shiftedChanged & 0x70 | shiftedChanged & 0x380 | localChanged << 18 & 0x1c00000 | localChanged << 12 & 0xe000000,
                    120
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartResult.skipToGroupEnd();
        }
        // Passes the original changed and defaults rather than localChanged, so a restart works
        // out the flags and defaults again from the caller's values.
        ScopeUpdateScope endRestartGroup = composerStartResult.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ButtonContentLambda(title, onBackClick, headerContent, footerContent, showBackButton, primaryButton, secondaryButton, logoImage, showLogoBackground, showScreenBackgroundImage, changed, defaults));
        }
    }
}

/*
 * Creates three untracked composable lambdas once, at class initialization, each under its own
 * fixed key around a singleton lambda object, and exposes them as shared constants. The static
 * block builds a fourth instance only for the side effect, keeping no reference.
 */
package com.gallerex.sdk.presentation.addresscapture;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AddressCaptureComposableSingletons {
    public static final ComposableLambda footerContent = ComposableLambdaKt.composableLambdaInstance(-667033682, false, AddressCaptureFooterContent.INSTANCE);
    public static final ComposableLambda searchLeadingIcon = ComposableLambdaKt.composableLambdaInstance(-1925489497, false, SearchLeadingIcon.INSTANCE);
    public static final ComposableLambda leadingIcon = ComposableLambdaKt.composableLambdaInstance(-2043126266, false, AddressCaptureLeadingIcon.INSTANCE);

    static {
        // Created for registration only; no reference is kept.
        ComposableLambdaKt.composableLambdaInstance(-527687775, false, AddressCaptureChevronIcon.INSTANCE);
    }
}

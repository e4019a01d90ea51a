/*
 * Builds composable lambda instances once, at class initialization, each untracked and under its
 * own fixed key around a singleton lambda object. Each getter returns its field directly, so every
 * caller shares one instance. The static block builds a fourth instance only for the side effect
 * of creating it.
 */
package com.gallerex.sdk.presentation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PresentationComposableSingletons {
    public static final ComposableLambda mainNavigationContent = ComposableLambdaKt.composableLambdaInstance(-644013307, false, MainNavigationContentLambda.INSTANCE);
    public static final ComposableLambda mainNavigationAlt = ComposableLambdaKt.composableLambdaInstance(-71080572, false, MainNavigationAltLambda.INSTANCE);
    public static final ComposableLambda errorScreen = ComposableLambdaKt.composableLambdaInstance(-1760936707, false, ErrorScreenLambda.INSTANCE);

    static {
        // Created for registration only; no reference is kept.
        ComposableLambdaKt.composableLambdaInstance(1993250980, false, UserConsentScreenLambda.INSTANCE);
    }

    /**
     * Same instance on every call; nothing is created lazily.
     */
    public static ComposableLambda getMainNavigationContent() {
        return mainNavigationContent;
    }

    public static ComposableLambda getMainNavigationAlt() {
        return mainNavigationAlt;
    }

    public static ComposableLambda getErrorScreen() {
        return errorScreen;
    }
}

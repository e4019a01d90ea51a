package com.gallerex.sdk.navigation;

import kotlin.collections.CollectionsKt;

public final class WelcomeScreen extends DialogRoute {
    public static final WelcomeScreen INSTANCE;

    public WelcomeScreen() {
        // No arguments are declared; the route is the plain name.
        super("welcome_screen", CollectionsKt.emptyList());
    }

    static {
        WelcomeScreen instance = new WelcomeScreen();
        INSTANCE = instance;
    }
}

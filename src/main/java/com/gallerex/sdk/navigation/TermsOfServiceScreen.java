package com.gallerex.sdk.navigation;

import kotlin.collections.CollectionsKt;

public final class TermsOfServiceScreen extends DialogRoute {
    public static final TermsOfServiceScreen INSTANCE;

    public TermsOfServiceScreen() {
        // No navigation arguments and no path suffix; the route is the bare name.
        super("terms_of_service_screen", CollectionsKt.emptyList());
    }

    static {
        TermsOfServiceScreen instance = new TermsOfServiceScreen();
        INSTANCE = instance;
    }
}

package com.gallerex.sdk.navigation;

import kotlin.collections.CollectionsKt;

public final class VerificationComplete extends DialogRoute {
    public static final VerificationComplete INSTANCE;

    public VerificationComplete() {
        // Takes an empty argument list, so the route carries no path suffix.
        super("verification_complete", CollectionsKt.emptyList());
    }

    static {
        VerificationComplete instance = new VerificationComplete();
        INSTANCE = instance;
    }
}

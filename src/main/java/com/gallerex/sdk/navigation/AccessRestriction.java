package com.gallerex.sdk.navigation;

import kotlin.collections.CollectionsKt;

public final class AccessRestriction extends DialogRoute {
    public static final AccessRestriction INSTANCE;

    public AccessRestriction() {
        // Bare route name with no arguments, so it gets no path suffix.
        super("access_restriction", CollectionsKt.emptyList());
    }

    static {
        AccessRestriction instance = new AccessRestriction();
        INSTANCE = instance;
    }
}

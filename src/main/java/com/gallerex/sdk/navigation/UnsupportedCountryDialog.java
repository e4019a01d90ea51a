package com.gallerex.sdk.navigation;

import kotlin.collections.CollectionsKt;

public final class UnsupportedCountryDialog extends DialogRoute {
    public static final UnsupportedCountryDialog INSTANCE;

    public UnsupportedCountryDialog() {
        // Empty argument list: this route takes no navigation arguments and gets no path suffix.
        super("unsupported_country_dialog", CollectionsKt.emptyList());
    }

    static {
        UnsupportedCountryDialog instance = new UnsupportedCountryDialog();
        INSTANCE = instance;
    }
}

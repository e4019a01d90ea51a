package com.gallerex.sdk.navigation;

import kotlin.collections.CollectionsKt;

public final class NoInternetConnectionDialog extends DialogRoute {
    /**
     * Has no actions; the list passed up is always empty.
     */
    public static final NoInternetConnectionDialog instance = new NoInternetConnectionDialog();

    public NoInternetConnectionDialog() {
        super("no_internet_connection_dialog", CollectionsKt.emptyList());
    }
}

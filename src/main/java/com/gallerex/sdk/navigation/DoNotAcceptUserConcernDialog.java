package com.gallerex.sdk.navigation;

import kotlin.collections.CollectionsKt;

public final class DoNotAcceptUserConcernDialog extends DialogRoute {
    /**
     * This dialog takes no actions, so the list is always empty.
     */
    public static final DoNotAcceptUserConcernDialog instance = new DoNotAcceptUserConcernDialog();

    public DoNotAcceptUserConcernDialog() {
        super("do_not_accept_user_concern_dialog", CollectionsKt.emptyList());
    }
}

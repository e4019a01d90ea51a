package com.gallerex.sdk.navigation;

import kotlin.collections.CollectionsKt;

public final class CancelVerificationDialog extends DialogRoute {
    /**
     * This dialog has no actions; its list is always empty.
     */
    public static final CancelVerificationDialog instance = new CancelVerificationDialog();

    public CancelVerificationDialog() {
        super("common_cancel_verification_dialog", CollectionsKt.emptyList());
    }
}

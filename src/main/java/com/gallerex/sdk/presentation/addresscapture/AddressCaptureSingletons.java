package com.gallerex.sdk.presentation.addresscapture;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AddressCaptureSingletons {
    /**
     * Built once at class load, so all callers get the same chevron lambda.
     */
    public static final ComposableLambda manualEntryChevronIcon = ComposableLambdaKt.composableLambdaInstance(-203707161, false, ManualEntryChevronIcon.INSTANCE);

    static {
        // Created for registration only; no reference is kept.
        ComposableLambdaKt.composableLambdaInstance(359255526, false, ManualEntryPreviewContent.INSTANCE);
    }

    /**
     * Always returns the shared instance and never builds a new lambda.
     */
    public static ComposableLambda getManualEntryChevronIcon() {
        return manualEntryChevronIcon;
    }
}

package com.gallerex.sdk.domain.model;

public final class EmptyContent extends ResourceContent {
    /**
     * Distinct singleton from NoneContent; code must tell the two apart by type.
     */
    public static final EmptyContent INSTANCE = new EmptyContent();
}

package com.gallerex.sdk.domain.model;

public final class NoneContent extends ResourceContent {
    /**
     * Separate singleton from EmptyContent; each must be checked for explicitly.
     */
    public static final NoneContent INSTANCE = new NoneContent();
}

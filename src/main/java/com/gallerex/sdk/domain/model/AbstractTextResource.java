package com.gallerex.sdk.domain.model;

public abstract class AbstractTextResource extends ResourceContent {
    /**
     * Subclasses report whether the text is merged; TextResource returns its constructor flag.
     */
    public abstract boolean isMerged();
}

package com.gallerex.sdk.domain.analyzer.recognizer;

import android.graphics.Rect;

public abstract class RecognizedRegion {
    /**
     * Rect is mutable; copy it before changing unless the implementer returns a fresh one.
     */
    public abstract Rect getBounds();
}

/*
 * Builds a lookup array sized to DocumentSide's values. The slot for ordinal 1 holds case 1 and
 * every other slot stays 0. A NoSuchFieldError in that step leaves the array all zeros.
 */
package com.gallerex.sdk.presentation.document;

import com.gallerex.sdk.data.remote.model.DocumentSide;
import com.gallerex.sdk.data.remote.model.DocumentSideCompanion;

// Maps document side ordinals to switch case numbers.
public abstract class DocumentSideSwitchMap {
    public static final int[] $SwitchMap$com$gallerex$sdk$data$remote$model$DocumentSide;

    static {
        int[] sideMap = new int[DocumentSide.values().length];
        try {
            DocumentSideCompanion companion = DocumentSide.Companion;
            sideMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$gallerex$sdk$data$remote$model$DocumentSide = sideMap;
    }
}

/*
 * Builds a table once at class load, sized to DocumentConfig's constants. Only position 1 holds
 * case 1, and every other slot keeps 0.
 */
package com.gallerex.sdk.presentation.document;

import com.gallerex.sdk.data.remote.model.DocumentConfig;
import com.gallerex.sdk.data.remote.model.DocumentConfigCompanion;

public abstract class DocumentDataWhenMapping {
    public static final int[] $SwitchMap$com$gallerex$sdk$data$remote$model$DocumentConfig;

    static {
        int[] iArr = new int[DocumentConfig.values().length];
        try {
            // Touches the companion so the enum class is initialized
            DocumentConfigCompanion companion = DocumentConfig.Companion;
            // The slot is a fixed position, not an ordinal lookup, so it follows DocumentConfig's
            // declaration order.
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$gallerex$sdk$data$remote$model$DocumentConfig = iArr;
    }
}

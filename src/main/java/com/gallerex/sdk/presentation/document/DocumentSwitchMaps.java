/*
 * Builds two lookup arrays indexed by enum ordinal that hold case numbers, where 0 means no case.
 * For DocumentType, only ordinal 0 maps to case 1. For DocumentSide, ordinal 0 maps to 1 and
 * ordinal 1 maps to 2. Each assignment has its own try, so a NoSuchFieldError skips only that
 * entry and leaves it 0.
 */
package com.gallerex.sdk.presentation.document;

import com.gallerex.sdk.data.remote.model.DocumentSide;
import com.gallerex.sdk.data.remote.model.DocumentSideCompanion;
import com.gallerex.sdk.data.remote.model.DocumentType;
import com.gallerex.sdk.data.remote.model.DocumentTypeCompanion;

// Maps enum ordinals to switch case numbers.
public abstract class DocumentSwitchMaps {
    public static final int[] $SwitchMap$com$gallerex$sdk$data$remote$model$DocumentType;
    public static final int[] $SwitchMap$com$gallerex$sdk$data$remote$model$DocumentSide;

    static {
        int[] typeMap = new int[DocumentType.values().length];
        try {
            DocumentTypeCompanion companion = DocumentType.Companion;
            typeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$gallerex$sdk$data$remote$model$DocumentType = typeMap;
        int[] sideMap = new int[DocumentSide.values().length];
        try {
            DocumentSideCompanion companion = DocumentSide.Companion;
            sideMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DocumentSideCompanion companion = DocumentSide.Companion;
            sideMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$gallerex$sdk$data$remote$model$DocumentSide = sideMap;
    }
}

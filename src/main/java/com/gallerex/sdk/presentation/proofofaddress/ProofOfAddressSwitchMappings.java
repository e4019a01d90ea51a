/*
 * Builds lookup tables that turn DocumentType and DocumentSide ordinals into small case numbers
 * for switch statements. Each table is sized to its enum's value count and starts filled with
 * zeros, so any ordinal not set below maps to 0, which means no matching case.
 */
package com.gallerex.sdk.presentation.proofofaddress;

import com.gallerex.sdk.data.remote.model.DocumentSide;
import com.gallerex.sdk.data.remote.model.DocumentSideCompanion;
import com.gallerex.sdk.data.remote.model.DocumentType;
import com.gallerex.sdk.data.remote.model.DocumentTypeCompanion;

/**
 * Ordinal lookup tables for switches over document type and side.
 */
public abstract class ProofOfAddressSwitchMappings {
    public static final int[] $SwitchMap$com$gallerex$sdk$data$remote$model$DocumentType;
    public static final int[] $SwitchMap$com$gallerex$sdk$data$remote$model$DocumentSide;

    static {
        // Only ordinal 1 of DocumentType is set, to case 1; every other type stays 0.
        int[] typeMapping = new int[DocumentType.values().length];
        try {
            DocumentTypeCompanion companion = DocumentType.Companion;
            typeMapping[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$gallerex$sdk$data$remote$model$DocumentType = typeMapping;
        // Side ordinal 0 becomes case 1 and ordinal 1 becomes case 2.
        int[] sideMapping = new int[DocumentSide.values().length];
        try {
            DocumentSideCompanion companion = DocumentSide.Companion;
            sideMapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            DocumentSideCompanion companion = DocumentSide.Companion;
            sideMapping[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$gallerex$sdk$data$remote$model$DocumentSide = sideMapping;
    }
}

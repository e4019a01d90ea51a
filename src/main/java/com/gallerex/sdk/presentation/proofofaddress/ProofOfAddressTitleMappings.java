/*
 * Builds the ordinal tables that getTitle and getTitleSuffix in ProofOfAddressScannerViewKt read
 * to choose a title and a side suffix. Both arrays are filled once when the class is initialized
 * and are sized to their enum's value count. Ordinals left unset stay 0 and select the generic
 * title or the empty suffix.
 */
package com.gallerex.sdk.presentation.proofofaddress;

import com.gallerex.sdk.data.remote.model.DocumentSide;
import com.gallerex.sdk.data.remote.model.DocumentSideCompanion;
import com.gallerex.sdk.data.remote.model.DocumentType;
import com.gallerex.sdk.data.remote.model.DocumentTypeCompanion;

/**
 * Ordinal lookup tables for the switches in the scanner title builders.
 */
public abstract class ProofOfAddressTitleMappings {
    public static final int[] $SwitchMap$com$gallerex$sdk$data$remote$model$DocumentType;
    public static final int[] $SwitchMap$com$gallerex$sdk$data$remote$model$DocumentSide;

    static {
        // DocumentType ordinals 1, 11, 13 and 5 map to cases 1 to 4. getTitle turns these into the
        // driving licence, bank statement, tax document and utility bill titles.
        int[] typeMapping = new int[DocumentType.values().length];
        try {
            DocumentTypeCompanion companion = DocumentType.Companion;
            typeMapping[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            DocumentTypeCompanion companion = DocumentType.Companion;
            typeMapping[11] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            DocumentTypeCompanion companion = DocumentType.Companion;
            typeMapping[13] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            DocumentTypeCompanion companion = DocumentType.Companion;
            typeMapping[5] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$gallerex$sdk$data$remote$model$DocumentType = typeMapping;
        // Side ordinal 0 gives case 1, the front suffix, and ordinal 1 gives case 2, the back
        // suffix.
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

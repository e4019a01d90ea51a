/*
 * Builds two tables once at class load. One gives DocumentConfig positions 0 and 1 the cases 1 and
 * 2, and a second gives DocumentType positions 0 and 3 the cases 1 and 2.
 */
package com.gallerex.sdk.presentation.document;

import com.gallerex.sdk.data.remote.model.DocumentConfig;
import com.gallerex.sdk.data.remote.model.DocumentConfigCompanion;
import com.gallerex.sdk.data.remote.model.DocumentType;
import com.gallerex.sdk.data.remote.model.DocumentTypeCompanion;

public abstract class DocumentTypeWhenMapping {
    public static final int[] $SwitchMap$com$gallerex$sdk$data$remote$model$DocumentConfig;

    static {
        int[] iArr = new int[DocumentConfig.values().length];
        // Each slot sits in its own try, so a NoSuchFieldError leaves only that slot at 0; the
        // indexes are fixed declaration positions.
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Touches the companion so the enum class is initialized
            DocumentConfigCompanion companion = DocumentConfig.Companion;
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$gallerex$sdk$data$remote$model$DocumentConfig = iArr;
        // Sized to DocumentType's constant count; positions other than 0 and 3 keep 0, so position
        // 3 maps to 2 and position 1 maps to 0.
        int[] iArr2 = new int[DocumentType.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DocumentTypeCompanion companion = DocumentType.Companion;
            iArr2[3] = 2;
        } catch (NoSuchFieldError e) {}
    }
}

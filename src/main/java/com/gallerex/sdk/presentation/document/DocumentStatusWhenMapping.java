/*
 * Builds two lookup tables once at class load. The DocumentProcessStatus table gives positions 0,
 * 1, 6 and 9 the case numbers 1 to 4, so a status at position 6 maps to 3 and one at position 2
 * maps to 0. The DocumentConfig table gives positions 0 and 1 the cases 1 and 2.
 */
package com.gallerex.sdk.presentation.document;

import com.gallerex.sdk.data.remote.model.DocumentConfig;
import com.gallerex.sdk.data.remote.model.DocumentConfigCompanion;
import com.gallerex.sdk.data.remote.model.DocumentProcessStatus;
import com.gallerex.sdk.data.remote.model.DocumentProcessStatusCompanion;

public abstract class DocumentStatusWhenMapping {
    public static final int[] $SwitchMap$com$gallerex$sdk$data$remote$model$DocumentProcessStatus;

    public static final int[] $SwitchMap$com$gallerex$sdk$data$remote$model$DocumentConfig;

    static {
        int[] iArr = new int[DocumentProcessStatus.values().length];

        // Each entry touches the companion so the enum class is initialized
        try {
            DocumentProcessStatusCompanion companion = DocumentProcessStatus.Companion;
            // Slots are fixed positions in declaration order, not ordinal lookups, so reordering
            // the enum's constants changes which status each case number stands for.
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {}

        try {
            DocumentProcessStatusCompanion companion = DocumentProcessStatus.Companion;
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {}

        try {
            DocumentProcessStatusCompanion companion = DocumentProcessStatus.Companion;
            iArr[6] = 3;
        } catch (NoSuchFieldError e) {}

        try {
            DocumentProcessStatusCompanion companion = DocumentProcessStatus.Companion;
            iArr[9] = 4;
        } catch (NoSuchFieldError e) {}

        $SwitchMap$com$gallerex$sdk$data$remote$model$DocumentProcessStatus = iArr;

        // Built the same way as the status table; any slot past position 1 keeps 0.
        int[] iArr2 = new int[DocumentConfig.values().length];

        try {
            DocumentConfigCompanion companion = DocumentConfig.Companion;
            iArr2[0] = 1;
        } catch (NoSuchFieldError e) {}

        try {
            DocumentConfigCompanion companion = DocumentConfig.Companion;
            iArr2[1] = 2;
        } catch (NoSuchFieldError e) {}

        $SwitchMap$com$gallerex$sdk$data$remote$model$DocumentConfig = iArr2;
    }
}

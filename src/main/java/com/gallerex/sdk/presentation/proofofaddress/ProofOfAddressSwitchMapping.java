/*
 * Builds, once at class load, a table that maps RemoteModelType ordinals to case numbers. Ordinal
 * 1 maps to 1 and every other ordinal keeps 0, so only ordinal 1 has a non-zero entry.
 */
package com.gallerex.sdk.presentation.proofofaddress;

import com.gallerex.sdk.data.remote.model.RemoteModelType;
import com.gallerex.sdk.data.remote.model.RemoteModelTypeCompanion;

// Ordinal lookup table for a when-expression over RemoteModelType
public abstract class ProofOfAddressSwitchMapping {
    public static final int[] $SwitchMap$com$gallerex$sdk$data$remote$model$RemoteModelType;

    static {
        int[] typeMapping = new int[RemoteModelType.values().length];
        try {
            RemoteModelTypeCompanion companion = RemoteModelType.Companion;
            typeMapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$gallerex$sdk$data$remote$model$RemoteModelType = typeMapping;
    }
}

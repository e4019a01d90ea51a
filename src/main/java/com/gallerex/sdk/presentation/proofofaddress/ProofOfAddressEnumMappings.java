/*
 * Builds, once at class load, a table that maps each RemoteModelType ordinal to a small case
 * number used for branching. Ordinal 0 maps to 1 and ordinal 1 maps to 2; every other ordinal
 * keeps the array's default of 0.
 */
package com.gallerex.sdk.presentation.proofofaddress;

import com.gallerex.sdk.data.remote.model.RemoteModelCategory;
import com.gallerex.sdk.data.remote.model.RemoteModelCategoryCompanion;
import com.gallerex.sdk.data.remote.model.RemoteModelType;
import com.gallerex.sdk.data.remote.model.RemoteModelTypeCompanion;

// Ordinal lookup tables for when-expressions over the remote model enums
public abstract class ProofOfAddressEnumMappings {
    public static final int[] $SwitchMap$com$gallerex$sdk$data$remote$model$RemoteModelType;

    static {
        // The array is sized to the enum's constant count, so any ordinal is a valid index.
        int[] typeMapping = new int[RemoteModelType.values().length];
        // A NoSuchFieldError inside one of these try blocks leaves that slot at 0 and lets the
        // rest of the table still be built.
        try {
            typeMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            RemoteModelTypeCompanion companion = RemoteModelType.Companion;
            typeMapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$gallerex$sdk$data$remote$model$RemoteModelType = typeMapping;
        int[] categoryMapping = new int[RemoteModelCategory.values().length];
        try {
            categoryMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            RemoteModelCategoryCompanion companion = RemoteModelCategory.Companion;
            categoryMapping[3] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}

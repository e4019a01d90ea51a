/*
 * Builds a lookup table once, when the class loads, indexed by ComponentFormat ordinal. EMAIL
 * through DATE_TIME get case numbers 1 to 7 in the listed order, so DATE_TIME's slot holds 7, and
 * any other constant keeps 0.
 */
package com.gallerex.sdk.presentation.customerinfo.viewmodel;

import com.gallerex.sdk.data.remote.model.response.ComponentFormat;

public abstract class ComponentFormatMappings {
    public static final int[] $SwitchMap$com$gallerex$sdk$data$remote$model$response$ComponentFormat;

    static {
        int[] iArr = new int[ComponentFormat.values().length];

        // Each assignment has its own try, so a constant missing at run time leaves only its slot
        // at 0 instead of failing class initialization.
        try {
            iArr[ComponentFormat.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}

        try {
            iArr[ComponentFormat.REGEX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}

        try {
            iArr[ComponentFormat.PHONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}

        try {
            iArr[ComponentFormat.MAXCHAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}

        try {
            iArr[ComponentFormat.MINCHAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}

        try {
            iArr[ComponentFormat.DATE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}

        try {
            iArr[ComponentFormat.DATE_TIME.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}

        $SwitchMap$com$gallerex$sdk$data$remote$model$response$ComponentFormat = iArr;
    }
}

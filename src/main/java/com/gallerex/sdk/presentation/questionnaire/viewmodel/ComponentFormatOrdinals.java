/*
 * Builds a lookup table from each ComponentFormat constant's ordinal to a branch index from 1 to
 * 7, so code can switch on the index rather than on the enum itself. The table is filled once in
 * the static initializer and then published through the single public array.
 */
package com.gallerex.sdk.presentation.questionnaire.viewmodel;

import com.gallerex.sdk.data.remote.model.response.ComponentFormat;

public abstract class ComponentFormatOrdinals {
    // Maps each ComponentFormat ordinal to its branch index; formats missing at runtime are skipped.
    public static final int[] componentFormatMapping;

    static {
        // Sized by values().length, so every ordinal fits. Any slot not set below stays 0, which
        // matches none of the indices 1 to 7. Each assignment has its own try, so a missing
        // constant leaves only its own slot at 0.
        int[] iArr = new int[ComponentFormat.values().length];
        try {
            iArr[ComponentFormat.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ComponentFormat.REGEX.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[ComponentFormat.PHONE.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[ComponentFormat.MAXCHAR.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[ComponentFormat.MINCHAR.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[ComponentFormat.DATE.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr[ComponentFormat.DATE_TIME.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        componentFormatMapping = iArr;
    }
}

/*
 * Folds a string into a hash as multiplier × (previous + str.hashCode()); a null str throws
 * NullPointerException.
 */
package com.gallerex.sdk.analytics.model;

public abstract class StringHashUtils {

    public static int combineHash(String str, int previousHash, int multiplier) {
        return multiplier * (previousHash + str.hashCode());
    }
}

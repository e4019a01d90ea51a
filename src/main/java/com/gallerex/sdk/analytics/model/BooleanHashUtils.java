/*
 * Folds a boolean into a hash as multiplier × (previous + 1231 for true, 1237 for false).
 */
package com.gallerex.sdk.analytics.model;

public abstract class BooleanHashUtils {

    public static int combineHash(boolean bool, int previousHash, int multiplier) {
        return multiplier * (previousHash + Boolean.hashCode(bool));
    }
}

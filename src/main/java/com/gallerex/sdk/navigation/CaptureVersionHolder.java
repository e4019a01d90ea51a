/*
 * Keeps one SdkNavArg, built at class load, that getProvider always returns.
 */
package com.gallerex.sdk.navigation;

public abstract class CaptureVersionHolder {
    public static final SdkNavArg provider = new SdkNavArg();

    public static final SdkNavArg getProvider() {
        return provider;
    }
}

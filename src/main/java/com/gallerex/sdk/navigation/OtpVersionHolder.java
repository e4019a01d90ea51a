/*
 * Holds a single SdkNavArg, created on class load and returned by getProvider.
 */
package com.gallerex.sdk.navigation;

public abstract class OtpVersionHolder {
    public static final SdkNavArg provider = new SdkNavArg();
    public static final SdkNavArg getProvider() {
        return provider;
    }
}

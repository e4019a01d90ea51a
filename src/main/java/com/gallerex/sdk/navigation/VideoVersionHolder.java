/*
 * Stores one SdkNavArg made at class load; getProvider returns that same object each time.
 */
package com.gallerex.sdk.navigation;

public abstract class VideoVersionHolder {
    public static final SdkNavArg provider = new SdkNavArg();

    public static final SdkNavArg getProvider() {
        return provider;
    }
}

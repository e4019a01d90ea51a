/*
 * Keeps a single SdkNavArg from class initialisation and gives it out through getProvider.
 */
package com.gallerex.sdk.navigation;

public abstract class SelfieVersionHolder {
    public static final SdkNavArg provider = new SdkNavArg();
    public static final SdkNavArg getProvider() {
        return provider;
    }
}

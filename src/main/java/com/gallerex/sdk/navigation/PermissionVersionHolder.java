/*
 * One SdkNavArg, built when the class loads, is kept and always returned by getProvider.
 */
package com.gallerex.sdk.navigation;

public abstract class PermissionVersionHolder {
    public static final SdkNavArg provider = new SdkNavArg();

    public static final SdkNavArg getProvider() {
        return provider;
    }
}

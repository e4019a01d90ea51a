/*
 * Exposes one SdkNavArg instance, created once at class load.
 */
package com.gallerex.sdk.navigation;

public abstract class NavArgHolder {
    public static final SdkNavArg routeName = new SdkNavArg();

    public static final SdkNavArg getRouteName() {
        return routeName;
    }
}

/*
 * Exposes one SdkNavArg that AbstractEidRoute passes as its only argument.
 */
package com.gallerex.sdk.navigation;

public abstract class EidRouteHolder {
    public static final SdkNavArg eidRouteName = new SdkNavArg();

    public static final SdkNavArg getEidRouteName() {
        return eidRouteName;
    }
}

/*
 * Exposes one shared SdkNavArg, created at class load, through a static getter.
 */
package com.gallerex.sdk.navigation;

public abstract class DocumentRouteHolder {
    public static final SdkNavArg documentRouteName = new SdkNavArg();

    public static final SdkNavArg getDocumentRouteName() {
        return documentRouteName;
    }
}

/*
 * Exposes one SdkNavArg, created at class initialization, through both a field and a getter.
 */
package com.gallerex.sdk.navigation;

public abstract class ProofOfAddressRouteHolder {
    public static final SdkNavArg proofOfAddressRouteName = new SdkNavArg();

    public static final SdkNavArg getProofOfAddressRouteName() {
        return proofOfAddressRouteName;
    }
}

package com.gallerex.sdk.navigation;

public final class ProofOfAddressPermissionCamera extends ProofOfAddressStageRoute {
    public static final ProofOfAddressPermissionCamera INSTANCE;

    public ProofOfAddressPermissionCamera() {
        // Prefix plus proof-of-address path; getting the path forces ProofOfAddressRouteHolder's
        // static setup first.
        super("proof_of_address_permission_camera" + ProofOfAddressRouteHolder.getProofOfAddressRouteName().getPath());
    }

    static {
        ProofOfAddressPermissionCamera instance = new ProofOfAddressPermissionCamera();
        INSTANCE = instance;
    }
}

package com.gallerex.sdk.navigation;

public final class ProofOfAddressPermissionDisk extends ProofOfAddressStageRoute {
    public static final ProofOfAddressPermissionDisk INSTANCE;

    public ProofOfAddressPermissionDisk() {
        // Same proof-of-address suffix as the other stage routes, so they share one argument
        // shape.
        super("proof_of_address_permission_disk" + ProofOfAddressRouteHolder.getProofOfAddressRouteName().getPath());
    }

    static {
        ProofOfAddressPermissionDisk instance = new ProofOfAddressPermissionDisk();
        INSTANCE = instance;
    }
}

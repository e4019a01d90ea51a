package com.gallerex.sdk.navigation;

public final class ProofOfAddressScannerBack extends ProofOfAddressStageRoute {
    public static final ProofOfAddressScannerBack INSTANCE;

    public ProofOfAddressScannerBack() {
        // Route is the fixed prefix followed by the proof-of-address nav arg's path, built when
        // the instance is made.
        super("proof_of_address_scanner_back" + ProofOfAddressRouteHolder.getProofOfAddressRouteName().getPath());
    }

    static {
        ProofOfAddressScannerBack instance = new ProofOfAddressScannerBack();
        INSTANCE = instance;
    }
}

package com.gallerex.sdk.navigation;

public final class ProofOfAddressScannerFront extends ProofOfAddressStageRoute {
    public static final ProofOfAddressScannerFront INSTANCE;

    public ProofOfAddressScannerFront() {
        // Appends the proof-of-address nav arg path; reading it initializes
        // ProofOfAddressRouteHolder first.
        super("proof_of_address_scanner_front" + ProofOfAddressRouteHolder.getProofOfAddressRouteName().getPath());
    }

    static {
        ProofOfAddressScannerFront instance = new ProofOfAddressScannerFront();
        INSTANCE = instance;
    }
}

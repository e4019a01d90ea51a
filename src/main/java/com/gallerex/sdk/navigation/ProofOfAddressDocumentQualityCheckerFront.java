package com.gallerex.sdk.navigation;

public final class ProofOfAddressDocumentQualityCheckerFront extends ProofOfAddressStageRoute {
    /**
     * Built once from the front-side prefix and the shared proof-of-address path.
     */
    public static final ProofOfAddressDocumentQualityCheckerFront instance = new ProofOfAddressDocumentQualityCheckerFront();

    public ProofOfAddressDocumentQualityCheckerFront() {
        super("proof_of_address_document_quality_checker_front" + com.gallerex.sdk.navigation.ProofOfAddressRouteHolder.getProofOfAddressRouteName().getPath());
    }
}

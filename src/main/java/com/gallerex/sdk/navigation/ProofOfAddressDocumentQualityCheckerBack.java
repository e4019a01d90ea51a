package com.gallerex.sdk.navigation;

public final class ProofOfAddressDocumentQualityCheckerBack extends ProofOfAddressStageRoute {
    /**
     * Built once from the back-side prefix and the shared proof-of-address path.
     */
    public static final ProofOfAddressDocumentQualityCheckerBack instance = new ProofOfAddressDocumentQualityCheckerBack();

    public ProofOfAddressDocumentQualityCheckerBack() {
        super("proof_of_address_document_quality_checker_back" + com.gallerex.sdk.navigation.ProofOfAddressRouteHolder.getProofOfAddressRouteName().getPath());
    }
}

package com.gallerex.sdk.navigation;

public final class ProofOfAddressDocumentCaptureGuidance extends ProofOfAddressStageRoute {
    /**
     * The route is fixed at construction from this prefix plus the path of the shared
     * proof-of-address route name.
     */
    public static final ProofOfAddressDocumentCaptureGuidance instance = new ProofOfAddressDocumentCaptureGuidance();

    public ProofOfAddressDocumentCaptureGuidance() {
        super("proof_of_address_document_capture_guidance" + com.gallerex.sdk.navigation.ProofOfAddressRouteHolder.getProofOfAddressRouteName().getPath());
    }
}

package com.gallerex.sdk.navigation;

public final class ProofOfAddressDocumentDrivingLicenceGuidanceFront extends ProofOfAddressStageRoute {
    /**
     * The front-side route differs from the back one only in its prefix; the path suffix is
     * shared.
     */
    public static final ProofOfAddressDocumentDrivingLicenceGuidanceFront instance = new ProofOfAddressDocumentDrivingLicenceGuidanceFront();

    public ProofOfAddressDocumentDrivingLicenceGuidanceFront() {
        super("proof_of_address_document_driving_licence_guidance_front" + com.gallerex.sdk.navigation.ProofOfAddressRouteHolder.getProofOfAddressRouteName().getPath());
    }
}

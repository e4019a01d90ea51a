package com.gallerex.sdk.navigation;

public final class ProofOfAddressDocumentDrivingLicenceGuidanceBack extends ProofOfAddressStageRoute {
    /**
     * The back-side route differs from the front one only in its prefix; both end with the same
     * shared path.
     */
    public static final ProofOfAddressDocumentDrivingLicenceGuidanceBack instance = new ProofOfAddressDocumentDrivingLicenceGuidanceBack();

    public ProofOfAddressDocumentDrivingLicenceGuidanceBack() {
        super("proof_of_address_document_driving_licence_guidance_back" + com.gallerex.sdk.navigation.ProofOfAddressRouteHolder.getProofOfAddressRouteName().getPath());
    }
}

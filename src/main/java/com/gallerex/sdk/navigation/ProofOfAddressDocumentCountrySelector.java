package com.gallerex.sdk.navigation;

public final class ProofOfAddressDocumentCountrySelector extends ProofOfAddressStageRoute {
    /**
     * The country selector route uses the same shared path suffix as the other proof-of-address
     * routes.
     */
    public static final ProofOfAddressDocumentCountrySelector instance = new ProofOfAddressDocumentCountrySelector();

    public ProofOfAddressDocumentCountrySelector() {
        super("proof_of_address_document_country_selector" + com.gallerex.sdk.navigation.ProofOfAddressRouteHolder.getProofOfAddressRouteName().getPath());
    }
}

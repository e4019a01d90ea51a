package com.gallerex.sdk.navigation;

public final class ProofOfAddressDocumentSelector extends ProofOfAddressStageRoute {
    public static final ProofOfAddressDocumentSelector INSTANCE;

    public ProofOfAddressDocumentSelector() {
        // Route string is the selector prefix plus the shared proof-of-address path, computed once
        // for INSTANCE.
        super("proof_of_address_document_selector" + ProofOfAddressRouteHolder.getProofOfAddressRouteName().getPath());
    }

    static {
        ProofOfAddressDocumentSelector instance = new ProofOfAddressDocumentSelector();
        INSTANCE = instance;
    }
}

package com.gallerex.sdk.navigation;

public final class ProofOfAddressStepGuidance extends ProofOfAddressStageRoute {
    public static final ProofOfAddressStepGuidance INSTANCE;

    public ProofOfAddressStepGuidance() {
        // Route combines the guidance prefix with the proof-of-address nav arg path at
        // construction.
        super("proof_of_address_step_guidance" + ProofOfAddressRouteHolder.getProofOfAddressRouteName().getPath());
    }

    static {
        ProofOfAddressStepGuidance instance = new ProofOfAddressStepGuidance();
        INSTANCE = instance;
    }
}

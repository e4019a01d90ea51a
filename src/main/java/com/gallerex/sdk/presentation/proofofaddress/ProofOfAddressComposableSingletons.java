package com.gallerex.sdk.presentation.proofofaddress;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Cached composable lambdas shared by the proof-of-address screens.
 */
public abstract class ProofOfAddressComposableSingletons {
    /**
     * Built once at class load and reused, so callers pass the same lambda instance on every
     * composition. The int is its fixed group key.
     */
    public static final ComposableLambda lambdaNeg1199092623 =
            ComposableLambdaKt.composableLambdaInstance(-1199092623, false, ProofOfAddressLambdaNeg1199092623.INSTANCE);
    public static final ComposableLambda lambdaNeg1844498934 =
            ComposableLambdaKt.composableLambdaInstance(-1844498934, false, ProofOfAddressLambdaNeg1844498934.INSTANCE);

    static {
        // Created but not kept; no field holds this instance.
        ComposableLambdaKt.composableLambdaInstance(1024357068, false, ProofOfAddressLambda1024357068.INSTANCE);
    }
}

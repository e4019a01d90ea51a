/*
 * Holds one static ComposableLambda, screenContentLambda, created once at class load with a fixed
 * key, tracking off and ProofOfAddressPreviewLambda as its body, so all callers share a single
 * instance.
 */
package com.gallerex.sdk.presentation.proofofaddress;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ProofOfAddressPreviewLambdas {
    public static final ComposableLambda screenContentLambda = ComposableLambdaKt.composableLambdaInstance(
            -738669743,
            false,
            ProofOfAddressPreviewLambda.INSTANCE
    );

    static {
        ComposableLambdaKt.composableLambdaInstance(
                2070869268,
                false,
                QualityCheckerScreen.INSTANCE
        );
    }
}

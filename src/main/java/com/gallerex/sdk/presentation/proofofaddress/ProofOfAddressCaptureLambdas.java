/*
 * Holds static ComposableLambda instances for the capture guidance screen. Each one is made once
 * at class load with a fixed key, tracking off and a singleton body.
 * ProofOfAddressScannerCaptureGuidanceView passes the leading and trailing lambdas to
 * UserActionScreen, and MainImage passes captureMainImageLambda to MainImageContainer.
 */
package com.gallerex.sdk.presentation.proofofaddress;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ProofOfAddressCaptureLambdas {
    /**
     * Because these are static finals, the composables receive the same references on every
     * composition, so these arguments compare equal across recompositions.
     */
    public static final ComposableLambda captureLeadingLambda = ComposableLambdaKt.composableLambdaInstance(
            753145480,
            false,
            GuidanceLambda1.INSTANCE
    );
    public static final ComposableLambda captureTrailingLambda = ComposableLambdaKt.composableLambdaInstance(
            -1070041783,
            false,
            GuidanceLambda2.INSTANCE
    );
    public static final ComposableLambda captureMainImageLambda = ComposableLambdaKt.composableLambdaInstance(
            839633683,
            false,
            GuidanceLambda3.INSTANCE
    );
    public static final ComposableLambda captureOverlayLambda = ComposableLambdaKt.composableLambdaInstance(
            -242447620,
            false,
            GuidanceLambda4.INSTANCE
    );
    public static final ComposableLambda captureHintLambda = ComposableLambdaKt.composableLambdaInstance(
            1051971227,
            false,
            GuidanceLambda5.INSTANCE
    );

    static {
        ComposableLambdaKt.composableLambdaInstance(
                -1844164307,
                false,
                GuidanceScreenLambda.INSTANCE
        );
    }
}

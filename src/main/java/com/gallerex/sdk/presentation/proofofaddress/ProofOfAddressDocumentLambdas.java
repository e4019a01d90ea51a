/*
 * Holds static ComposableLambda instances for the document guidance screen. Each is built once
 * when the class loads, with a fixed key, tracking turned off and a singleton body such as
 * GuidanceLambdaOne or ProofOfAddressFooterContent. Sharing one instance per slot means callers
 * pass the same reference on every composition.
 */
package com.gallerex.sdk.presentation.proofofaddress;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ProofOfAddressDocumentLambdas {
    public static final ComposableLambda documentTitleLambda = ComposableLambdaKt.composableLambdaInstance(
            1503179550,
            false,
            GuidanceLambdaOne.INSTANCE
    );
    public static final ComposableLambda documentBodyLambda = ComposableLambdaKt.composableLambdaInstance(
            1757568957,
            false,
            GuidanceLambdaTwo.INSTANCE
    );
    /**
     * Unlike its neighbours, this slot uses UploadImagePlaceholder as its body.
     */
    public static final ComposableLambda documentMainImageLambda = ComposableLambdaKt.composableLambdaInstance(
            861773760,
            false,
            UploadImagePlaceholder.INSTANCE
    );
    public static final ComposableLambda documentInfoLambda = ComposableLambdaKt.composableLambdaInstance(
            2065958498,
            false,
            GuidanceLambdaThree.INSTANCE
    );
    public static final ComposableLambda documentBottomLambda = ComposableLambdaKt.composableLambdaInstance(
            -675921437,
            false,
            ProofOfAddressFooterContent.INSTANCE
    );

    static {
        ComposableLambdaKt.composableLambdaInstance(
                -2044453103,
                false,
                DocumentGuidanceScreenPreview.INSTANCE
        );
    }
}

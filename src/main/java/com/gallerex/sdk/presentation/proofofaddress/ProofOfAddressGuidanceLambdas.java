/*
 * Holds static ComposableLambda instances for the step guidance screen. Each is created once at
 * class load with a fixed key, tracking off and a singleton body. ProofOfAddressStepGuidanceView
 * passes leadingContentLambda and trailingContentLambda to UserActionScreen, and MainImage passes
 * mainImageLambda to MainImageContainer.
 */
package com.gallerex.sdk.presentation.proofofaddress;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ProofOfAddressGuidanceLambdas {
    /**
     * As static finals, these give UserActionScreen the same reference on every composition, so
     * the arguments compare equal across recompositions.
     */
    public static final ComposableLambda leadingContentLambda = ComposableLambdaKt.composableLambdaInstance(
            611799038,
            false,
            StepGuidanceSectionOne.INSTANCE
    );
    public static final ComposableLambda trailingContentLambda = ComposableLambdaKt.composableLambdaInstance(
            1661668253,
            false,
            StepGuidanceSectionTwo.INSTANCE
    );
    public static final ComposableLambda mainImageLambda = ComposableLambdaKt.composableLambdaInstance(
            936385135,
            false,
            GuidanceMainImage.INSTANCE
    );
    public static final ComposableLambda infoSectionLambda = ComposableLambdaKt.composableLambdaInstance(
            -1695670813,
            false,
            StepGuidanceSectionThree.INSTANCE
    );
    public static final ComposableLambda bottomContentLambda = ComposableLambdaKt.composableLambdaInstance(
            1711258946,
            false,
            UserActionScreenLambda.INSTANCE
    );

    static {
        ComposableLambdaKt.composableLambdaInstance(
                -1308511148,
                false,
                StepGuidanceContent.INSTANCE
        );
    }
}

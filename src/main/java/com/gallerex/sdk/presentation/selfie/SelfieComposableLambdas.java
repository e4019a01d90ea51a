/*
 * Supplies five shared ComposableLambda instances for the selfie screens. Each wraps a singleton
 * lambda object under a fixed key with tracking off, and is created once when the class loads.
 */
package com.gallerex.sdk.presentation.selfie;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SelfieComposableLambdas {
    /**
     * In this package, SelfieCaptureGuidanceView passes lambdaOne and lambdaTwo to
     * UserActionScreen, and MainImage passes lambdaThree to its placeholder.
     */
    public static final ComposableLambda lambdaOne = ComposableLambdaKt.composableLambdaInstance(853899831, false, GuidanceViewPreviewLambda1.INSTANCE);
    public static final ComposableLambda lambdaTwo = ComposableLambdaKt.composableLambdaInstance(1802389560, false, GuidanceViewPreviewLambda2.INSTANCE);
    public static final ComposableLambda lambdaThree = ComposableLambdaKt.composableLambdaInstance(-714751703, false, GuidanceMainImagePreviewLambda.INSTANCE);
    public static final ComposableLambda lambdaFour = ComposableLambdaKt.composableLambdaInstance(-1122229782, false, GuidanceViewPreviewLambda4.INSTANCE);
    public static final ComposableLambda lambdaFive = ComposableLambdaKt.composableLambdaInstance(2135727113, false, GuidanceViewPreviewLambda5.INSTANCE);

    static {
        ComposableLambdaKt.composableLambdaInstance(-1540169317, false, CaptureGuidanceViewLambda.INSTANCE);
    }
}

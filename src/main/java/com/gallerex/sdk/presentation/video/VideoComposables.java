/*
 * Holds composable lambda instances as static singletons, so screens such as the selfie video
 * guidance view pass the same content objects to their slots on every composition. Each instance
 * is created once at class load with its own fixed key around a separate body.
 */
package com.gallerex.sdk.presentation.video;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class VideoComposables {
    public static final ComposableLambda PreviewLambdaFunction = ComposableLambdaKt.composableLambdaInstance(-1744242536, false, SelfieVideoGuidanceActionLambda1.INSTANCE);
    public static final ComposableLambda GuidanceLambda = ComposableLambdaKt.composableLambdaInstance(-1551311335, false, SelfieVideoGuidanceActionLambda2.INSTANCE);
    public static final ComposableLambda MainImageLambda = ComposableLambdaKt.composableLambdaInstance(-1194949131, false, SelfieVideoGuidanceImageLambdaKt.SelfieVideoGuidanceImageLambda);
    public static final ComposableLambda ControlsLambda = ComposableLambdaKt.composableLambdaInstance(-1929546295, false, SelfieVideoGuidanceActionLambda4.INSTANCE);
    public static final ComposableLambda OverlayLambda = ComposableLambdaKt.composableLambdaInstance(1880475752, false, SelfieVideoGuidanceActionLambda5.INSTANCE);

    static {
        // This instance is built when the class loads, but no reference to it is kept.
        ComposableLambdaKt.composableLambdaInstance(-2040859398, false, SelfieVideoGuidanceScreenContentLambdaKt.SelfieVideoGuidanceScreenContentLambda);
    }
}

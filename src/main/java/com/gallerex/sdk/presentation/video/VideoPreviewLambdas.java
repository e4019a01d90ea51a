/*
 * Holds five static singleton composable lambdas, each created once at class load with its own
 * fixed key around a separate body. Callers therefore reuse one instance per slot instead of
 * allocating a new lambda on each composition.
 */
package com.gallerex.sdk.presentation.video;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class VideoPreviewLambdas {
    public static final ComposableLambda ContentLambda = ComposableLambdaKt.composableLambdaInstance(1296935860, false, SelfieVideoQualityCheckerItemLambda1.INSTANCE);
    public static final ComposableLambda ControlsBarLambda = ComposableLambdaKt.composableLambdaInstance(991301331, false, SelfieVideoQualityCheckerItemLambda2.INSTANCE);
    public static final ComposableLambda TimerLambda = ComposableLambdaKt.composableLambdaInstance(685666802, false, SelfieVideoQualityCheckerItemLambda3.INSTANCE);
    public static final ComposableLambda ErrorLambda = ComposableLambdaKt.composableLambdaInstance(965198004, false, VideoCheckerOverlaySingletonLambda.INSTANCE);
    public static final ComposableLambda FooterLambda = ComposableLambdaKt.composableLambdaInstance(604738293, false, EmptyVideoCheckerLambda.INSTANCE);

    static {
        // A sixth instance is built in the static block but is not stored in any field.
        ComposableLambdaKt.composableLambdaInstance(160138915, false, SelfieVideoQualityCheckerPreviewLambda.INSTANCE);
    }
}

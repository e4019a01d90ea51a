/*
 * Holds three shared ComposableLambda instances for selfie capture content. Each is created once
 * at class load with a fixed key and tracking off, so every caller reuses the same objects. The
 * static block builds a fourth instance that is not stored.
 */
package com.gallerex.sdk.presentation.selfie;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SelfieCaptureLambdas {
    public static final ComposableLambda captureLambdaOne = ComposableLambdaKt.composableLambdaInstance(-480540773, false, BordersInfoItemLambda.INSTANCE);
    public static final ComposableLambda captureLambdaTwo = ComposableLambdaKt.composableLambdaInstance(-612864518, false, QualityCheckerLambda.INSTANCE);
    public static final ComposableLambda captureLambdaThree = ComposableLambdaKt.composableLambdaInstance(-745188263, false, UserInfoItemLambda.INSTANCE);

    static {
        ComposableLambdaKt.composableLambdaInstance(-159086753, false, QualityCheckerPreview.INSTANCE);
    }
}

/*
 * Keeps composable lambda singletons created once at class load, each under a fixed key and with
 * tracking off, so every use shares the same instance.
 */
package com.gallerex.sdk.presentation.document;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DocumentComposables {
    /**
     * Wraps QualityCheckerPreviewLambda, while headerLambda below wraps EdgeAndBlurInfoItemLambda.
     */
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(1708390157, false, QualityCheckerPreviewLambda.INSTANCE);

    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-900677204, false, EdgeAndBlurInfoItemLambda.instance);

    static {
        // Created but not kept in a field
        ComposableLambdaKt.composableLambdaInstance(1230197230, false, CheckerScreenLambda.instance);
    }
}

/*
 * Holds composable lambdas for the top, middle and bottom parts of the complete screen. Each is
 * built once at class initialization with its own fixed key and tracked set to false.
 */
package com.gallerex.sdk.presentation.complete;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CompleteComposables {

    public static final ComposableLambda completeScreenTop = ComposableLambdaKt.composableLambdaInstance(2094749757,false,CompleteScreenTopLambda.INSTANCE);
    public static final ComposableLambda completeScreenMiddle = ComposableLambdaKt.composableLambdaInstance(-591929893,false,CompleteScreenMiddleLambda.INSTANCE);
    public static final  ComposableLambda completeScreenBottom = ComposableLambdaKt.composableLambdaInstance(-1159902116,false,CompleteScreenBottomLambda.INSTANCE);

    // Created but not kept
    static {
        // This follows the same pattern for the button body.
        ComposableLambdaKt.composableLambdaInstance(-1249750134,false,CompleteButtonLambda.INSTANCE);
    }

}

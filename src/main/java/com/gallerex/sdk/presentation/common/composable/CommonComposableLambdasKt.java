/*
 * Builds two static ComposableLambda objects at class load: headerLambda wraps
 * CardSelectorTitleLambda and bodyLambda wraps CardSelectorContentLambda, each under a fixed group
 * key with tracking off. The static block creates a third instance around
 * CardSelectorScreenContent without storing it.
 */
package com.gallerex.sdk.presentation.common.composable;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CommonComposableLambdasKt {
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(754427896, false, com.gallerex.sdk.presentation.common.composable.CardSelectorTitleLambda.INSTANCE);
    public static final ComposableLambda bodyLambda = ComposableLambdaKt.composableLambdaInstance(525206747, false, com.gallerex.sdk.presentation.common.composable.CardSelectorContentLambda.INSTANCE);

    static {
        ComposableLambdaKt.composableLambdaInstance(1518788953, false, com.gallerex.sdk.presentation.common.composable.CardSelectorScreenContent.INSTANCE);
    }
}

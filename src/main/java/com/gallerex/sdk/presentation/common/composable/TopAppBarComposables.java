/*
 * Holds one static ComposableLambda, built at class load from TopAppBarLambda.instance under a
 * fixed key with tracking off.
 */
package com.gallerex.sdk.presentation.common.composable;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TopAppBarComposables {
    public static final ComposableLambda topAppBarLambda = ComposableLambdaKt.composableLambdaInstance(-656936896, false, TopAppBarLambda.instance);
}

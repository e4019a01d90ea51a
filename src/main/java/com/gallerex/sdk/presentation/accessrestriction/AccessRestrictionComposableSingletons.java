/*
 * Creates one untracked composable lambda at class load around CloseIconComposable.INSTANCE under
 * a fixed key and exposes it as a shared constant.
 */
package com.gallerex.sdk.presentation.accessrestriction;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AccessRestrictionComposableSingletons {
    public static final ComposableLambda closeIcon = ComposableLambdaKt.composableLambdaInstance(484110312, false, CloseIconComposable.INSTANCE);
}

/*
 * Creates one untracked composable lambda singleton at class load under a fixed key; previewLambda
 * wraps CardSelectorContentLambda, so all callers share that instance.
 */
package com.gallerex.sdk.presentation.document;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DocumentPreviewComposables {
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(-2138698257, false, CardSelectorContentLambda.INSTANCE);

    static {
        // Created but not kept in a field
        ComposableLambdaKt.composableLambdaInstance(-1711470118, false, CardSelectorSecondLambda.INSTANCE);
    }
}

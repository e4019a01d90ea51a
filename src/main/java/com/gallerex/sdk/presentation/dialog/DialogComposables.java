/*
 * Holds composable lambda singletons, each made once at class initialization with a fixed key and
 * with tracking off, so callers reuse the same instance on every composition.
 */
package com.gallerex.sdk.presentation.dialog;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DialogComposables {
    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(-1278315398, false, DialogTitleText.instance);

    /**
     * NoInternetConnectionDialog passes this wrapper of NoInternetTitleText, together with
     * buttonLambda, into its alert dialog.
     */
    public static final ComposableLambda textLambda = ComposableLambdaKt.composableLambdaInstance(1739940107, false, NoInternetTitleText.instance);

    public static final ComposableLambda buttonLambda = ComposableLambdaKt.composableLambdaInstance(1921673356, false, NoInternetBodyText.instance);

    static {
        // Created but not kept in a field
        ComposableLambdaKt.composableLambdaInstance(-1199059703, false, NoInternetDialogLambda.instance);
    }
}

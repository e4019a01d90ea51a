/*
 * Holds two composable lambdas in static final fields, created once at class initialization, so
 * every composition shares them. The static block builds one more instance with its own key but
 * stores it nowhere, so it cannot be reached from this class.
 */
package com.gallerex.sdk.presentation.questionnaire.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Cached composable lambdas for questionnaire labels.
 */
public abstract class QuestionnaireLabelLambdas {
    public static final ComposableLambda lambda194641829 =
            ComposableLambdaKt.composableLambdaInstance(194641829, false, QuestionnaireLambda194641829.INSTANCE);
    public static final ComposableLambda lambda620367324 =
            ComposableLambdaKt.composableLambdaInstance(620367324, false, QuestionnaireLambda620367324.INSTANCE);

    static {
        // Created but not kept; no field holds this instance.
        ComposableLambdaKt.composableLambdaInstance(-1998150406, false, QuestionnaireLambdaNeg1998150406.INSTANCE);
    }
}

/*
 * Holds two composable lambdas created once at class initialization and shared by every
 * composition that uses them. The getters return the same static instances as the public fields,
 * so callers may use either.
 */
package com.gallerex.sdk.presentation.questionnaire.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Cached composable lambdas for questionnaire text, with accessors.
 */
public abstract class QuestionnaireTextLambdas {
    public static final ComposableLambda lambdaNeg1347567803 =
            ComposableLambdaKt.composableLambdaInstance(-1347567803, false, QuestionnaireLambdaNeg1347567803.INSTANCE);
    public static final ComposableLambda lambda2088700586 =
            ComposableLambdaKt.composableLambdaInstance(2088700586, false, QuestionnaireLambda2088700586.INSTANCE);

    /**
     * Returns the stored instance; no new lambda is built per call.
     */
    public static ComposableLambda getLambdaNeg1347567803() {
        return lambdaNeg1347567803;
    }

    public static ComposableLambda getLambda2088700586() {
        return lambda2088700586;
    }
}

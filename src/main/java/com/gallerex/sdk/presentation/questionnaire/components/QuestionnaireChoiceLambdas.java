/*
 * Holds three composable lambdas as static final fields, created once when the class is
 * initialized, so every composition that uses them gets the same instances.
 */
package com.gallerex.sdk.presentation.questionnaire.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Cached composable lambdas for questionnaire choice components.
 */
public abstract class QuestionnaireChoiceLambdas {
    /**
     * Each instance is created untracked and paired with its own key, which identifies the
     * lambda's group in composition.
     */
    public static final ComposableLambda lambdaNeg1872008517 =
            ComposableLambdaKt.composableLambdaInstance(-1872008517, false, QuestionnaireLambdaNeg1872008517.INSTANCE);
    public static final ComposableLambda lambda2127247146 =
            ComposableLambdaKt.composableLambdaInstance(2127247146, false, QuestionnaireLambda2127247146.INSTANCE);
    public static final ComposableLambda lambda1654011496 =
            ComposableLambdaKt.composableLambdaInstance(1654011496, false, QuestionnaireLambda1654011496.INSTANCE);
}

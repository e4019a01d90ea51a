/*
 * Holds three composable lambdas in static final fields, built once at class initialization, so
 * compositions reuse the same instances. The static block also builds a fourth instance with its
 * own key but keeps no reference to it, so nothing in this class can hand it out.
 */
package com.gallerex.sdk.presentation.questionnaire.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Cached composable lambdas shared by questionnaire components.
 */
public abstract class QuestionnaireComponentSingletons {
    /**
     * Each instance is untracked (the false flag) and tied to the key passed with it.
     */
    public static final ComposableLambda lambda1258992351 =
            ComposableLambdaKt.composableLambdaInstance(1258992351, false, QuestionnaireLambda1258992351.INSTANCE);
    public static final ComposableLambda lambda1767771165 =
            ComposableLambdaKt.composableLambdaInstance(1767771165, false, QuestionnaireLambda1767771165.INSTANCE);
    public static final ComposableLambda lambda2022160572 =
            ComposableLambdaKt.composableLambdaInstance(2022160572, false, QuestionnaireLambda2022160572.INSTANCE);

    static {
        // Created but not kept; no field holds this instance.
        ComposableLambdaKt.composableLambdaInstance(-685132186, false, QuestionnaireLambdaNeg685132186.INSTANCE);
    }
}

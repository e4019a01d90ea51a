/*
 * Holds two composable lambdas as static final fields, each created once at class initialization,
 * untracked and with its own key, so compositions share the same instances.
 */
package com.gallerex.sdk.presentation.questionnaire.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Cached composable lambdas for questionnaire input components.
 */
public abstract class QuestionnaireInputLambdas {
    public static final ComposableLambda lambda1532045306 =
            ComposableLambdaKt.composableLambdaInstance(1532045306, false, QuestionnaireLambda1532045306.INSTANCE);
    public static final ComposableLambda lambda1917907708 =
            ComposableLambdaKt.composableLambdaInstance(1917907708, false, QuestionnaireLambda1917907708.INSTANCE);
}

/*
 * Holds two composable lambdas as static final fields, each built once at class initialization,
 * untracked and with its own key, so every composition reuses the same instances.
 */
package com.gallerex.sdk.presentation.questionnaire.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Cached composable lambdas for questionnaire components.
 */
public abstract class QuestionnaireToggleLambdas {
    public static final ComposableLambda lambdaNeg439479960 =
            ComposableLambdaKt.composableLambdaInstance(-439479960, false, QuestionnaireLambdaNeg439479960.INSTANCE);
    public static final ComposableLambda lambdaNeg595460502 =
            ComposableLambdaKt.composableLambdaInstance(-595460502, false, QuestionnaireLambdaNeg595460502.INSTANCE);
}

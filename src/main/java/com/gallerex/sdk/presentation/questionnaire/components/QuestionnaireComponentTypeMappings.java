/*
 * Maps ComponentType ordinals to case numbers: PHONE_NUMBER to 1, EMAIL to 2, SHORT_ANSWER to 3
 * and PARAGRAPH to 4.
 */
package com.gallerex.sdk.presentation.questionnaire.components;

import com.gallerex.sdk.data.remote.model.response.ComponentType;

/**
 * Ordinal lookup table for switches over the questionnaire component type.
 */
public abstract class QuestionnaireComponentTypeMappings {
    public static final int[] $SwitchMap$com$gallerex$sdk$data$remote$model$response$ComponentType;

    static {
        // The array is sized to the enum's value count, so any other component type keeps 0 and
        // matches none of those cases. Each entry is set in its own try block, so a constant
        // absent at run time only leaves its slot at 0.
        int[] mapping = new int[ComponentType.values().length];
        try {
            mapping[ComponentType.PHONE_NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ComponentType.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ComponentType.SHORT_ANSWER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ComponentType.PARAGRAPH.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$gallerex$sdk$data$remote$model$response$ComponentType = mapping;
    }
}

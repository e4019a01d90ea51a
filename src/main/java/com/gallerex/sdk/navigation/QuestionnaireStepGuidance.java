package com.gallerex.sdk.navigation;

public final class QuestionnaireStepGuidance extends AbstractQuestionnaireRoute {
    public static final QuestionnaireStepGuidance INSTANCE;

    public QuestionnaireStepGuidance() {
        // Pairs this path suffix with the questionnaire argument that AbstractQuestionnaireRoute
        // registers.
        super("questionnaire_step_guidance" + QuestionnaireRouteHolder.getQuestionnaireRouteName().getPath());
    }

    static {
        QuestionnaireStepGuidance instance = new QuestionnaireStepGuidance();
        INSTANCE = instance;
    }
}

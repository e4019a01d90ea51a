package com.gallerex.sdk.navigation;

public final class QuestionnaireStep extends AbstractQuestionnaireRoute {
    public static final QuestionnaireStep INSTANCE;

    public QuestionnaireStep() {
        // The path suffix matches the questionnaire argument passed to the superclass.
        super("questionnaire_step" + QuestionnaireRouteHolder.getQuestionnaireRouteName().getPath());
    }

    static {
        QuestionnaireStep instance = new QuestionnaireStep();
        INSTANCE = instance;
    }
}

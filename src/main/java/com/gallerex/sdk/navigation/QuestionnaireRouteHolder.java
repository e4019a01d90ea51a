/*
 * Exposes one SdkNavArg that AbstractQuestionnaireRoute passes as its sole navigation argument.
 */
package com.gallerex.sdk.navigation;

public abstract class QuestionnaireRouteHolder {
    public static final SdkNavArg questionnaireRouteName = new SdkNavArg();

    public static final SdkNavArg getQuestionnaireRouteName() {
        return questionnaireRouteName;
    }
}

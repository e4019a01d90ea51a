/*
 * Questionnaire route whose pattern is its name plus the holder's path.
 */
package com.gallerex.sdk.navigation

object QuestionnaireStep : AbstractQuestionnaireRoute("questionnaire_step" + QuestionnaireRouteHolder.getQuestionnaireRouteName().path)
